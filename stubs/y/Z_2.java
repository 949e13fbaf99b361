// Stand-in: CameraX's SettableImageProxy, under its minified name: a frame with other image info.
package y;

public final class Z_2 implements N_2 {
    public final Object N = new Object();
    public final int P;
    public final int Q;
    private final N_2 image;
    private final f info;

    public Z_2(N_2 image, Object size, f info) {
        this.image = image;
        this.info = info;
        // Ignores size, which CameraX's version reports as width and height.
        this.P = image.getWidth();
        this.Q = image.getHeight();
    }

    @Override
    public f j() {
        return info;
    }

    @Override
    public int getWidth() {
        return P;
    }

    @Override
    public int getHeight() {
        return Q;
    }

    @Override
    public byte[] getPlane() {
        return image.getPlane();
    }

    @Override
    public void close() {
        image.close();
    }
}
