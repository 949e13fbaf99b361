// Stand-in: CameraX's PreviewConfig, under its minified name.
package A;

public final class r0_2 {
    public final q0_2 options;

    public r0_2(q0_2 options) {
        this.options = options;
    }
}
