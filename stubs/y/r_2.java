// Stand-in: the CameraX instance, under its minified name.
package y;

import android.content.Context;

public final class r_2 {
    public final Context context;

    public r_2(Context context) {
        this.context = context;
    }
}
