// Stand-in: CallbackToFutureAdapter's future, under its minified name.
package z1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class l_2 implements D.b_2 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    public void set(Object value, Throwable failure) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            notifyAll();
            ready = new ArrayList<>(listeners);
        }
        ready.forEach(Runnable::run);
    }

    /** Completes this future as [other] completed. */
    public void complete(D.b_2 other) {
        try {
            set(other.get(), null);
        } catch (RuntimeException e) {
            set(null, e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public synchronized Object get() {
        while (!done) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        if (failure != null) {
            // Failures come as IllegalStateException, whereas a real ListenableFuture's get throws
            // ExecutionException, and InterruptedException on interrupt.
            throw new IllegalStateException(failure);
        }
        return value;
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
