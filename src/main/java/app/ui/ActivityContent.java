/*
 * Renders the activity's composable content through two variants of one lambda. Any variant other
 * than 0 wraps the screen in AppTheme.ThemedContent and passes a variant 0 instance as its
 * content. Variant 0 reads the activity's camera-permission flag and draws the toggle, with a
 * remembered PermissionLauncher as the click action. Both bodies skip when the caller reports no
 * change and the composer allows skipping.
 */
package app.ui;

import com.javimetallab.papercript.MainActivity;

import app.buttons.ToggleButtons;
import app.compose.ComposableLambdas;
import app.functions.Lambda0;
import app.functions.Lambda2;

import app.runtime.Composer;
import app.runtime.Composers;

import app.clipboard.AppTheme;

import kotlin.Unit;

public final class ActivityContent implements Lambda2 {
    public final int variant;
    public final MainActivity $this_setContent;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Variant 0 draws the toggle; any other value draws the themed wrapper around it.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The body is skipped only when the low two change bits equal 2 and the composer
                // is skipping. For example, flags of 2 on a skipping composer go to
                // skipToGroupEnd, while flags of 0, 1 or 3 always draw.
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MainActivity mainActivity = this.$this_setContent;
                    boolean booleanValue = ((Boolean) mainActivity.cameraPermissionGranted.getValue()).booleanValue();
                    composer.startReplaceGroup(-471562936);
                    boolean changedActivity = composer.changedInstance(mainActivity);
                    Object remembered = composer.rememberedValue();
                    // The launcher is rebuilt on first composition (empty slot) or when a
                    // different activity instance arrives. Otherwise the stored one is reused, so
                    // the toggle keeps the same click lambda.
                    if (changedActivity || remembered == Composers.EMPTY) {
                        remembered = new PermissionLauncher(0, mainActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    ToggleButtons.toggle(booleanValue, (Lambda0) remembered, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A variant 0 instance is nested as the theme's content, so the toggle is
                    // drawn inside the theme.
                    AppTheme.ThemedContent(ComposableLambdas.composableLambda(-1506415511, new ActivityContent(this.$this_setContent, 0), composer2), composer2, 6);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ActivityContent(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.$this_setContent = mainActivity;
    }
}
