// Stand-in: CameraX's ImageProxy, under its minified name: a frame with its luminance plane.
package y;

public interface N_2 {
    f j();

    int getWidth();

    int getHeight();

    byte[] getPlane();

    void close();
}
