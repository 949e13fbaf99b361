/*
 * A single shared BadgedBox body that draws the default icon from ImageVectors. It skips drawing
 * when the change flags masked by 17 equal 16 and the composer is skipping.
 */
package app.ui;

import app.material.Icon;

import app.functions.Lambda3;
import app.icons.ImageVectors;
import kotlin.jvm.internal.Intrinsics;

import app.runtime.Composer;

import kotlin.Unit;

public final class BadgedBoxContent implements Lambda3 {
    /**
     * One instance is enough because the lambda captures no state.
     */
    public static final BadgedBoxContent INSTANCE = new BadgedBoxContent();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scopeObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Icon.icon(ImageVectors.defaultIcon(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
