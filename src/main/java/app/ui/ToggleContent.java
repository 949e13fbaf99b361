/*
 * A restart lambda that calls ToggleButtons.toggle again with the captured enabled flag, click
 * action and change flags, ignoring the flags argument it receives.
 */
package app.ui;

import app.buttons.ToggleButtons;
import app.functions.Lambda0;
import app.functions.Lambda2;

import app.runtime.Composer;
import app.runtime.Updater;

import kotlin.Unit;

public final class ToggleContent implements Lambda2 {
    public final boolean $enabled;
    public final int $$changed;
    public final Lambda0 $onClick;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The bit worth 1 is ORed into the saved flags before updateChangedFlags, so it is always
        // set on this call; for example, saved flags of 0 become 1.
        ToggleButtons.toggle(this.$enabled, this.$onClick, composer, Updater.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public ToggleContent(boolean enabled, Lambda0 onClick, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
