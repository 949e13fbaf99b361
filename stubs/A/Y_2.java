// Stand-in: CameraX's ImageAnalysisConfig, under its minified name; L is the backpressure option.
package A;

public final class Y_2 {
    public static final c_2 L = new c_2("camerax.imageAnalysis.backpressureStrategy");
    public final q0_2 options;

    public Y_2(q0_2 options) {
        this.options = options;
    }
}
