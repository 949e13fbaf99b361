package app.clipboard;

import support.Support;

import app.runtime.Composer;
import app.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes the scanner content with the captured key, composer and
 * content, passing the current composer.
 */
public final class ScannerContentAdapter implements Function2 {
    public final int changedBits;
    public final B0.p_2 composer;
    public final Function2 content;
    public final int key;

    public ScannerContentAdapter(int key, int changedBits, B0.p_2 composer, Function2 content) {
        this.key = key;
        this.content = content;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer currentComposer = (Composer) composerArg;
        // The low bit of the changed mask is forced on before Updater adjusts it, so the
        // re-invoked call is treated as forced.
        int updatedChanged = Updater.updateChangedFlags(this.changedBits | 1);
        Function2 content = this.content;
        B0.p_2 composer = this.composer;
        Support.ScannerContent(this.key, updatedChanged, composer, content, currentComposer);
        return Unit.INSTANCE;
    }
}
