// Stand-in: a CameraX use case config builder, under its minified name.
package M;

public final class e_2 {
    public final A.q0_2 b = new A.q0_2();

    public e_2(int kind) {
    }
}
