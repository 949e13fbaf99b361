/*
 * A click action that moves the pager to a fixed page: index 0 or 1 selects that page, and any
 * other index selects page 2.
 */
package app.ui;

import app.functions.Lambda0;

import app.runtime.PagerState;

import kotlin.Unit;

public final class TabSelector implements Lambda0 {
    public final int $index;
    public final PagerState $pagerState;

    @Override
    public final Object invoke() {
        switch (this.$index) {
            case 0:
                this.$pagerState.setCurrentPage(0);
                return Unit.INSTANCE;
            case 1:
                this.$pagerState.setCurrentPage(1);
                return Unit.INSTANCE;
            default:
                this.$pagerState.setCurrentPage(2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The index is not range-checked; for example, 5 still selects page 2.
     */
    public TabSelector(PagerState pagerState, int index) {
        this.$index = index;
        this.$pagerState = pagerState;
    }
}
