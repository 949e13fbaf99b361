// Stand-in: kotlin.collections.mapOf under its minified name; hands on to kotlin-stdlib.
package w2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static Map e0(v2.f[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].K, pairs[i].L);
        }
        return MapsKt.mapOf(converted);
    }
}
