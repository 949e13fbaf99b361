/*
 * Re-runs Helpers.ScannerEffect with the captured content, dispose callback and composer as a
 * recomposition callback; the low bit of changedBits is forced on before
 * Updater.updateChangedFlags, and the changed argument passed in is ignored.
 */
package app.clipboard;

import helpers.Helpers;

import app.runtime.Composer;
import app.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScannerEffectAdapter implements Function2 {
    public final int changedBits;
    public final B0.p_2 composer;
    public final Function2 content;
    public final Function0 onDispose;

    public ScannerEffectAdapter(Function2 content, Function0 onDispose, B0.p_2 composer, int changedBits) {
        this.content = content;
        this.onDispose = onDispose;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer currentComposer = (Composer) composerArg;
        int updatedChanged = Updater.updateChangedFlags(this.changedBits | 1);
        Function0 onDispose = this.onDispose;
        B0.p_2 composer = this.composer;
        Helpers.ScannerEffect(this.content, onDispose, composer, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
