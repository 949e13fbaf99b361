// Stand-in: kotlin.Pair under its minified name.
package v2;

public final class f {
    public final Object K;
    public final Object L;

    public f(Object first, Object second) {
        this.K = first;
        this.L = second;
    }
}
