// Stand-in: CameraX's ImageAnalysis use case, under its minified name; only an active one gets frames.
package y;

public final class A_2 {
    public final Object p = new Object();
    public final B_2 o = new B_2();
    public final A.Y_2 config;
    public Object q;
    public volatile boolean active;

    public A_2(A.Y_2 config) {
        this.config = config;
    }

    public void m() {
        active = true;
    }
}
