// Stand-in: the Compose composer under its minified name.
package p0;

import android.app.Activity;

public final class q_2 extends app.runtime.Composer {
    public q_2(Activity activity, app.functions.Lambda2 content) {
        super(activity, content);
    }
}
