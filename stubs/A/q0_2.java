// Stand-in: CameraX's options bundle, under its minified name.
package A;

import java.util.HashMap;
import java.util.Map;

public final class q0_2 {
    public final Map<c_2, Object> options = new HashMap<>();

    public void r(c_2 option, Object value) {
        options.put(option, value);
    }

    /** An unchangeable copy of the options. */
    public static q0_2 b(q0_2 source) {
        q0_2 copy = new q0_2();
        copy.options.putAll(source.options);
        return copy;
    }
}
