// Stand-in: kotlin.sequences helpers under their minified names; hands on to kotlin-stdlib.
package O2;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    public static Sequence c0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object a0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
