/*
 * Supplies two tab contents chosen by variant, reading one captured object. In variant 0 that
 * object is a TabState, wrapped in a BadgedBox whose body is a BadgeContent variant 1 over the
 * same state. Any other variant treats it as a List and shows a resource string formatted with the
 * list's size. Both bodies skip when the low two change bits equal 2 and the composer is skipping.
 */
package app.ui;

import java.util.List;

import app.material.TabComponents;
import app.material.Text;

import app.common.ResourceIcons;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdas;
import app.functions.Lambda2;
import app.model.TabState;

import app.runtime.Composer;

import kotlin.Unit;

public final class TabContent implements Lambda2 {
    public final Object $items;
    public final int variant;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // BadgeContent variant 1 emits a badge only while the item list is non-empty,
                    // so the badge disappears when the list empties.
                    ComposableLambda composableLambda = ComposableLambdas.composableLambda(1197180710, new BadgeContent((TabState) this.$items, 1), composer);
                    ComposableLambda composableLambda2 = NavItemContent.firstTabContent;
                    TabComponents.badgedBox(390, null, composer, composableLambda);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The list size is passed as the single format argument of the resource
                    // string; for example, a list of 4 passes 4.
                    Text.text(ResourceIcons.stringResource(2131558448, new Object[]{Integer.valueOf(((List) this.$items).size())}, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    public TabContent(Object obj, int variant) {
        this.variant = variant;
        this.$items = obj;
    }
}
