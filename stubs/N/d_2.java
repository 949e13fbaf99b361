// Stand-in: CameraX's ProcessCameraProvider, under its minified name. The camera is a device, so this
// one sees the PNG named by the system property camera.image: once bound, it delivers that picture's
// luminance every 100 ms on its own thread to the active analysis use cases, until unbound.
package N;

import android.content.Context;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class d_2 {
    public static final d_2 g = new d_2();
    public final Object a = new Object();
    public z1.l_2 b;
    public y.r_2 cameraX;
    public Context context;
    private final List<y.A_2> bound = new ArrayList<>();
    private Thread camera;

    public synchronized void f() {
        for (y.A_2 analysis : bound) {
            analysis.o.c0 = false;
        }
        bound.clear();
        if (camera != null) {
            camera.interrupt();
            camera = null;
        }
    }

    /**
     * Owner and selector are ignored and nothing is returned, unlike the library's bind, which
     * ties the use cases to the owner's lifecycle and returns the camera.
     */
    public synchronized void c(androidx.lifecycle.t_2 owner, y.o_2 selector, Object... useCases) {
        String path = System.getProperty("camera.image");
        if (path == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Frame frame;
        try {
            frame = Frame.read(new File(path));
        } catch (IOException e) {
            throw new IllegalArgumentException("The camera cannot be opened: " + e.getMessage(), e);
        }
        List<y.A_2> analyses = new ArrayList<>();
        for (Object useCase : useCases) {
            if (useCase instanceof y.A_2 analysis) {
                analysis.o.c0 = true;
                analyses.add(analysis);
            }
        }
        bound.addAll(analyses);
        camera = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                for (y.A_2 analysis : analyses) {
                    if (analysis.active && analysis.o.c0) {
                        analysis.o.analyze(frame);
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "camera");
        camera.setDaemon(true);
        camera.start();
    }

    private record Frame(int getWidth, int getHeight, byte[] getPlane) implements y.N_2 {
        static Frame read(File file) throws IOException {
            BufferedImage image = ImageIO.read(file);
            if (image == null) {
                throw new IOException("not an image: " + file);
            }
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] plane = new byte[width * height];
            for (int i = 0; i < plane.length; i++) {
                int rgb = image.getRGB(i % width, i / width);
                plane[i] = (byte) ((((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000);
            }
            return new Frame(width, height, plane);
        }

        @Override
        public y.f j() {
            return new y.f(new A.M0_2(), System.nanoTime(), 0, null);
        }

        @Override
        public void close() {
        }
    }
}
