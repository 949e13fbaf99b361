// Stand-in: CameraX's CameraSelector, under its minified name.
package y;

public final class o_2 {
    public static final o_2 c = new o_2();
}
