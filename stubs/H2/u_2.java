// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its minified name.
package H2;

public final class u_2 {
    public Object K;
}
