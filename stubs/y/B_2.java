// Stand-in: CameraX's ImageAnalysis core, under its minified name: hands each frame to the analyzer
// and waits for its analysis.
package y;

import android.graphics.Matrix;
import android.graphics.Rect;

import app.clipboard.ImageAnalyzerAdapter;

import java.util.concurrent.Executor;

public final class B_2 {
    public final Object b0 = new Object();
    public volatile boolean c0;
    public boolean O;
    public int L;
    public Object K;
    public Executor Q;

    public void analyze(N_2 image) {
        Object analyzer;
        Executor executor;
        synchronized (b0) {
            analyzer = K;
            executor = Q;
        }
        if (analyzer == null) {
            image.close();
            return;
        }
        Rect cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        z1.l_2 analysed = J2.a_2.E(new ImageAnalyzerAdapter(this, executor, image, new Matrix(), image, cropRect, analyzer));
        try {
            analysed.get();
        } catch (IllegalStateException e) {
            // a frame whose analysis failed is dropped
        }
    }
}
