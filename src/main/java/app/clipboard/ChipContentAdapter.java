/*
 * Re-runs Components.ModeChip with the mode, flags, label, click handler and composer captured at
 * creation, for use as a recomposition callback; the low bit of changedBits is forced on before
 * Updater adjusts it, and the incoming changed argument is ignored.
 */
package app.clipboard;

import model.Mode;

import ui.Components;

import app.runtime.Composer;
import app.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentAdapter implements Function2 {
    public final int changedBits;
    public final B0.p_2 composer;
    public final int flags;
    public final String label;
    public final Function0 onClick;
    public final Mode mode;
    
    public ChipContentAdapter(Mode mode, int flags, String label, Function0 onClick, B0.p_2 composer, int changedBits) {
        this.mode = mode;
        this.flags = flags;
        this.label = label;
        this.onClick = onClick;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer currentComposer = (Composer) composerArg;
        int updatedChanged = Updater.updateChangedFlags(this.changedBits | 1);
        Function0 onClick = this.onClick;
        B0.p_2 composer =  this.composer;
        Components.ModeChip(this.mode, this.flags, this.label, onClick, composer, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
