// Stand-in for androidx.activity's RequestPermission contract.
package app.support;

/**
 * Holds the permission itself, whereas androidx's RequestPermission takes none and gets the
 * permission as the launch input.
 */
public final class ActivityContract {
    public final String permission;

    public ActivityContract(String permission) {
        this.permission = permission;
    }

    @Override
    public String toString() {
        return "RequestPermission(" + permission + ")";
    }
}
