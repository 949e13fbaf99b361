// Stand-in: CameraX's ImageInfo, under its minified name.
package y;

import android.graphics.Matrix;

public final class f {
    public final A.M0_2 tags;
    public final long timestamp;
    public final int rotation;
    public final Matrix matrix;

    public f(A.M0_2 tags, long timestamp, int rotation, Matrix matrix) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.matrix = matrix;
    }

    public A.M0_2 a() {
        return tags;
    }

    public long b() {
        return timestamp;
    }
}
