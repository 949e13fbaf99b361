/*
 * Supplies the two nested bodies of a badged tab icon, chosen by variant. Any variant other than 0
 * is the BadgedBox body. It emits a badge only while the tab state's item list is non-empty, and
 * uses a variant 0 instance as that badge's content. Variant 0 prints the current item count as
 * text. Both read the same captured TabState, so the count and the badge's visibility follow the
 * same list.
 */
package app.ui;

import app.foundation.BadgeScope;

import app.material.TabComponents;
import app.material.Text;

import app.compose.ComposableLambdas;
import app.functions.Lambda3;
import kotlin.jvm.internal.Intrinsics;
import app.model.TabState;

import app.runtime.Composer;

import kotlin.Unit;

public final class BadgeContent implements Lambda3 {
    public final int variant;
    public final TabState $tabState;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // Variant 0 renders the count text; any other value renders the BadgedBox body.
        switch (this.variant) {
            case 0:
                BadgeScope badgeScope = (BadgeScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(badgeScope, "$this$Badge");
                // Masking with 17 keeps the bits worth 1 and 16, and only a result of exactly 16
                // lets a skipping composer skip. For example, flags of 16 give 16 and skip, while
                // flags of 17 give 17 and redraw.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The item count is shown as a decimal string; for example, three items
                    // display 3.
                    Text.text(String.valueOf(this.$tabState.items.size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) scopeObj;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The badge is only shown while there are items.
                    if (!this.$tabState.items.isEmpty()) {
                        // Variant 0 is nested as the badge body, so the count text is drawn inside
                        // the badge.
                        TabComponents.badge(null, 0L, 0L, ComposableLambdas.composableLambda(257535598, new BadgeContent(this.$tabState, 0), composer2), composer2, 3072);
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Reached when the list is empty: no badge is emitted and control falls through to
                // the return.
                break;
        }
        return Unit.INSTANCE;
    }

    public BadgeContent(TabState tabState, int variant) {
        this.variant = variant;
        this.$tabState = tabState;
    }
}
