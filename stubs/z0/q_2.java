// Stand-in: a Compose snapshot state list; every change schedules a recomposition.
package z0;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * set throws UnsupportedOperationException here, as AbstractList does, whereas Compose's list
 * supports it.
 */
public final class q_2 extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        app.runtime.Composer.invalidate();
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        app.runtime.Composer.invalidate();
        return removed;
    }
}
