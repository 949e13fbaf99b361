// Stand-in for androidx.activity's ActivityResultLauncher (registry, key, contract); the same name
// also serves as an int size.
package app.common;

import app.results.ResultRegistry;
import app.support.ActivityContract;

public final class Dimension {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityContract contract;
    public final int value;

    public Dimension(ResultRegistry registry, String key, ActivityContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.value = 0;
    }

    public Dimension(int value) {
        this.registry = null;
        this.key = null;
        this.contract = null;
        this.value = value;
    }
}
