// Stand-in for androidx.activity's ActivityResultRegistry: keys get request codes, launches ask the
// activity, and results go back to the callback of the launched key.
package app.results;

import android.app.Activity;

import app.common.Dimension;
import app.support.ActivityContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    private final Map<String, Function1> callbacks = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public Dimension register(String key, ActivityContract contract, Function1 callback) {
        // Codes count up from 1 in registration order, whereas androidx draws random codes and
        // keeps the code of a key already registered.
        keyToRequestCode.put(key, keyToRequestCode.size() + 1);
        callbacks.put(key, callback);
        return new Dimension(this, key, contract);
    }

    public void onLaunch(int requestCode, ActivityContract contract) {
        activity.requestPermissions(new String[] {contract.permission}, requestCode);
    }

    public void dispatchResult(int requestCode, Object result) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) keyToRequestCode).entrySet()) {
            if (entry.getValue().equals(requestCode) && launchedKeys.remove(entry.getKey())) {
                callbacks.get(entry.getKey()).invoke(result);
            }
        }
    }
}
