// Stand-in: CallbackToFutureAdapter's completer, under its minified name.
package z1;

public final class i_2 {
    private final l_2 future;

    public i_2(l_2 future) {
        this.future = future;
    }

    public void a(Object value) {
        future.set(value, null);
    }

    public void b(Throwable failure) {
        future.set(null, failure);
    }
}
