// Stand-in: kotlin.collections array helpers under their minified names; hands on to kotlin-stdlib.
package w2;

import kotlin.collections.ArraysKt;

public final class j_2 {
    public static byte[] h0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] b0(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static void e0(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }
}
