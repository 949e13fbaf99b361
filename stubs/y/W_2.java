// Stand-in: CameraX's Preview use case, under its minified name.
package y;

import java.util.concurrent.Executor;

public final class W_2 {
    public static final Executor w = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
    public final A.r0_2 config;
    public Executor p;
    public Object surfaceProvider;

    public W_2(A.r0_2 config) {
        this.config = config;
    }

    /**
     * Only stores the provider, which CameraX would send surface requests.
     */
    public void C(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
