// Stand-in: a CameraX wrapper, under its minified name: kind 3 wraps a function, kind 11 an analyzer.
package I;

public final class m_2 {
    public final int kind;
    public final Object L;

    public m_2(int kind, Object wrapped) {
        this.kind = kind;
        this.L = wrapped;
    }

    public Object apply(Object input) {
        return ((kotlin.jvm.functions.Function1) L).invoke(input);
    }
}
