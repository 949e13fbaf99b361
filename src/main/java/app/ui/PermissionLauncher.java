/*
 * A no-argument action with two variants. Variant 0 launches the activity's camera-permission
 * request through its result registry: it looks up the request code by key, marks the key as
 * launched, then calls onLaunch. Any other variant invokes the captured two-argument callback with
 * fixed default arguments.
 */
package app.ui;

import app.support.ActivityContract;

import com.javimetallab.papercript.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.common.Dimension;
import app.functions.Lambda0;
import app.functions.Lambda2;
import app.results.ResultRegistry;

import kotlin.Unit;

public final class PermissionLauncher implements Lambda0 {
    public final Object $activity;
    public final int variant;

    @Override
    public final Object invoke() {
        // Variant 0 casts the captured object to MainActivity; any other variant casts it to
        // Lambda2.
        switch (this.variant) {
            case 0:
                Dimension launcher = ((MainActivity) this.$activity).cameraPermissionLauncher;
                ResultRegistry registry = (ResultRegistry) launcher.registry;
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                String key = (String) launcher.key;
                Object requestCode = keyToRequestCode.get(key);
                ActivityContract contract = (ActivityContract) launcher.contract;
                // No request code is recorded for this key, so the launch fails at once with an
                // IllegalStateException that names the contract.
                if (requestCode == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                            + " and input android.permission.CAMERA. You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message.toString());
                }
                int code = ((Number) requestCode).intValue();
                ArrayList launchedKeys = registry.launchedKeys;
                // The key is recorded before onLaunch. If onLaunch throws, the key is removed and
                // the exception rethrown, leaving launchedKeys as it was.
                launchedKeys.add(key);
                try {
                    registry.onLaunch(code, contract);
                } catch (Exception e) {
                    launchedKeys.remove(key);
                    throw e;
                }
                return Unit.INSTANCE;
            default:
                String str = "";
                Integer num = 0;
                ((Lambda2) this.$activity).invoke(str, num);
                return Unit.INSTANCE;
        }
    }

    public PermissionLauncher(int variant, Object obj) {
        this.variant = variant;
        this.$activity = obj;
    }
}
