/*
 * A callback that takes a label and a code string, rejects nulls by parameter name, and appends
 * them as a new TabItem to the captured TabState's item list.
 */
package app.ui;

import app.functions.Lambda2;
import kotlin.jvm.internal.Intrinsics;
import app.model.TabItem;
import app.model.TabState;

import kotlin.Unit;

public final class AddItemLambda implements Lambda2 {
    public final TabState $tabState$inlined;

    public AddItemLambda(TabState tabState) {
        this.$tabState$inlined = tabState;
    }

    @Override
    public final Object invoke(Object labelObj, Object codeObj) {
        String str = (String) labelObj;
        String str2 = (String) codeObj;
        // The casts run before these checks, so an argument that is not a String fails with
        // ClassCastException rather than the named null error.
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "code");
        this.$tabState$inlined.items.add(new TabItem(str, str2));
        return Unit.INSTANCE;
    }
}
