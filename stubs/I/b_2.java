// Stand-in: the resolver that initialises CameraX for the provider, under its minified name.
package I;

public final class b_2 implements z1.j_2 {
    private final y.r_2 cameraX;

    public b_2(N.d_2 provider, int kind, y.r_2 cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public Object h(z1.i_2 completer) {
        completer.a(cameraX);
        return "CameraX-initialize";
    }
}
