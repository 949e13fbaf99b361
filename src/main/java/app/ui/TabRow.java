/*
 * Draws the tab row or a dismissable sheet, depending on which constructor was used. The first
 * constructor builds three tabs. Each tab is selected when the pager's current page equals its
 * index, and clicking it runs a remembered TabSelector for that index. The third tab also shows
 * the badged item count. The second constructor shows a sheet whose dismiss action is a remembered
 * ClipboardActionRunnable over the tab state and the pager.
 */
package app.ui;

import app.material.DismissableSheet;
import app.material.Tabs;

import app.compose.ComposableLambdas;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.model.TabState;

import app.runtime.Composer;
import app.runtime.Composers;
import app.runtime.EmptyValue;
import app.runtime.PagerState;
import app.runtime.PagerStateBase;

import app.clipboard.ClipboardActionRunnable;
import app.clipboard.ClipboardDefaults;

import kotlin.Unit;

public final class TabRow implements Lambda2 {
    /**
     * Set only by the constructor: 0 for the tab row, 1 for the sheet.
     */
    public final int variant;
    /**
     * Typed as the base class so the sheet can take any PagerStateBase. The tab-row constructor
     * accepts only a PagerState, which the cast at the top of variant 0 relies on.
     */
    public final PagerStateBase $pagerState;
    public final TabState $tabState;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PagerState pagerState = (PagerState) this.$pagerState;
                    // Tab 0 is selected while the pager shows page 0; the same check with 1 and 2
                    // drives the other two tabs.
                    boolean firstSelected = pagerState.getCurrentPage() == 0;
                    composer.startReplaceGroup(1354586892);
                    Object remembered = composer.rememberedValue();
                    EmptyValue emptyValue = Composers.EMPTY;
                    // The selector is created only while the slot is empty, that is, on first
                    // composition, and is reused afterwards.
                    if (remembered == emptyValue) {
                        remembered = new TabSelector(pagerState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Lambda0 lambda0 = (Lambda0) remembered;
                    composer.endGroup(false);
                    Tabs.tab(firstSelected, lambda0, null, false, NavItemContent.firstTabContent, NavItemContent.secondTabContent, 0L, 0L, null, composer, 221232);
                    boolean secondSelected = pagerState.getCurrentPage() == 1;
                    // Each tab has its own replace group and remembered selector, so the three
                    // click actions occupy distinct slots.
                    composer.startReplaceGroup(1354595852);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == emptyValue) {
                        remembered2 = new TabSelector(pagerState, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Lambda0 lambda02 = (Lambda0) remembered2;
                    composer.endGroup(false);
                    Tabs.tab(secondSelected, lambda02, null, false, NavItemContent.thirdTabContent, NavItemContent.fourthTabContent, 0L, 0L, null, composer, 221232);
                    boolean thirdSelected = pagerState.getCurrentPage() == 2;
                    composer.startReplaceGroup(1354604972);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == emptyValue) {
                        remembered3 = new TabSelector(pagerState, 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    Lambda0 lambda03 = (Lambda0) remembered3;
                    composer.endGroup(false);
                    // The third tab's second content slot is a fresh TabContent variant 0, the
                    // badged icon showing the item count.
                    Tabs.tab(thirdSelected, lambda03, null, false, NavItemContent.fifthTabContent, ComposableLambdas.composableLambda(451510430, new TabContent(this.$tabState, 0), composer), 0L, 0L, null, composer, 221232);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(685316025);
                    TabState tabState = this.$tabState;
                    boolean changedState = composer2.changed(tabState);
                    Object remembered4 = composer2.rememberedValue();
                    // The dismiss action is built on first composition and rebuilt whenever the
                    // tab state reports a change. It receives both the tab state and the pager.
                    if (changedState || remembered4 == Composers.EMPTY) {
                        remembered4 = new ClipboardActionRunnable(2, tabState, this.$pagerState);
                        composer2.updateRememberedValue(remembered4);
                    }
                    composer2.endGroup(false);
                    // The sheet takes its colours from ClipboardDefaults.sheetColors.
                    DismissableSheet.show((Lambda0) remembered4, null, false, null, null, null, null, null, null, ClipboardDefaults.sheetColors, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public TabRow(PagerState pagerState, TabState tabState) {
        this.variant = 0;
        this.$pagerState = pagerState;
        this.$tabState = tabState;
    }

    public TabRow(TabState tabState, PagerStateBase pagerStateBase) {
        this.variant = 1;
        this.$tabState = tabState;
        this.$pagerState = pagerStateBase;
    }
}
