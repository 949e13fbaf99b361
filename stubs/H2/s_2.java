// Stand-in: kotlin.jvm.internal.Ref.IntRef under its minified name.
package H2;

public final class s_2 {
    public int K;
}
