/*
 * Removes the entry at a fixed index from an EntryStore's items when called, and does nothing when
 * the index is outside the list.
 */
package app.clipboard;

import model.EntryStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemRemover implements Function0 {
    public final EntryStore list;
    public final int index;

    public ListItemRemover(EntryStore list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        EntryStore list = this.list;
        int index = this.index;
        // Example: with 3 items, index 2 removes the last one, while index 3 or -1 leaves the list
        // unchanged.
        if (index >= 0) {
            z0.q_2 items = list.items;
            if (index < items.size()) {
                items.remove(index);
            }
            
        } else {
            list.getClass();
        }
        
        return Unit.INSTANCE;
    }
}
