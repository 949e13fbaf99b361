// Stand-in: a kotlin Sequence over a list under its minified name.
package O2;

import java.util.Iterator;
import java.util.List;

public final class d_2 implements kotlin.sequences.Sequence<Object> {
    public final int kind;
    public final List<?> list;

    public d_2(int kind, List<?> list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) list.iterator();
    }
}
