// Stand-in: a CameraX config option key, under its minified name.
package A;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
