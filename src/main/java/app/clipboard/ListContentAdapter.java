/*
 * Re-runs Components.EntryList for the captured entry store and composer as a recomposition
 * callback, with the low bit of changedBits forced on before Updater.updateChangedFlags; the
 * changed argument it receives is ignored.
 */
package app.clipboard;

import model.EntryStore;

import ui.Components;

import app.runtime.Composer;
import app.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentAdapter implements Function2 {
    public final int changedBits;
    public final B0.p_2 composer;
    public final EntryStore list;

    public ListContentAdapter(EntryStore list, B0.p_2 composer, int changedBits) {
        this.list = list;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer currentComposer = (Composer) composerArg;
        int updatedChanged = Updater.updateChangedFlags(this.changedBits | 1);
        Components.EntryList(this.list, this.composer, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
