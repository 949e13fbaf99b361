// Stand-in: CameraX's image output config check, under its minified name.
package A;

import java.util.Objects;

public final class b0_2 {
    public static void q(Object config) {
        Objects.requireNonNull(config, "config");
    }
}
