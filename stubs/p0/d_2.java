// Stand-in: Compose's updateChangedFlags under its minified name.
package p0;

public final class d_2 {
    public static int S(int flags) {
        return app.runtime.Updater.updateChangedFlags(flags);
    }
}
