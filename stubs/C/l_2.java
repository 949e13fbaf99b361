// Stand-in: CameraX's executors, under their minified names.
package C;

public final class l_2 {
    private static final a_2 DIRECT = new a_2();

    public static a_2 t() {
        return DIRECT;
    }
}
