// Stand-in: CallbackToFutureAdapter.getFuture and ContextCompat.getMainExecutor, under minified names.
package J2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class a_2 {
    /**
     * Drops the resolver's returned tag, which the library keeps for the future's description.
     */
    public static z1.l_2 E(z1.j_2 resolver) {
        z1.l_2 future = new z1.l_2();
        z1.i_2 completer = new z1.i_2(future);
        try {
            resolver.h(completer);
        } catch (RuntimeException e) {
            completer.b(e);
        }
        return future;
    }

    public static Executor H(Context context) {
        return context.getMainExecutor();
    }
}
