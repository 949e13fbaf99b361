// Stand-in: CameraX's "use case detached" exception, under its minified name.
package H1;

public final class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
