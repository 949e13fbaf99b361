// Stand-in: a ListenableFuture, under its minified name.
package D;

import java.util.concurrent.Executor;

public interface b_2 {
    Object get();

    void a(Runnable listener, Executor executor);
}
