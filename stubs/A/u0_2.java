// Stand-in: a CameraX async function, under its minified name: the wrapped function's result as a future.
package A;

public final class u0_2 {
    public final I.m_2 function;

    public u0_2(int kind, I.m_2 function) {
        this.function = function;
    }

    public D.b_2 apply(Object input) {
        z1.l_2 future = new z1.l_2();
        future.set(function.apply(input), null);
        return future;
    }
}
