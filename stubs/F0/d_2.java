// Stand-in: the step that gives the ProcessCameraProvider once CameraX is up, under its minified name.
package F0;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    private final Context context;

    public d_2(int kind, Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object cameraX) {
        N.d_2 provider = N.d_2.g;
        provider.cameraX = (y.r_2) cameraX;
        provider.context = context.getApplicationContext();
        return provider;
    }
}
