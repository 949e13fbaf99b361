// Stand-in: Futures.transformAsync, under its minified name.
package D;

import java.util.concurrent.Executor;

public final class i_2 {
    public static b_2 f(b_2 input, A.u0_2 function, Executor executor) {
        z1.l_2 output = new z1.l_2();
        input.a(() -> {
            try {
                b_2 next = function.apply(input.get());
                next.a(() -> output.complete(next), C.l_2.t());
            } catch (RuntimeException e) {
                output.set(null, e);
            }
        }, executor);
        return output;
    }
}
