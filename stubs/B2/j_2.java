// Stand-in: the base of a compiled suspend lambda under its minified name.
package B2;

public abstract class j_2 implements z2.d_2 {
    public j_2(int arity, z2.d_2 completion) {
    }

    public abstract z2.d_2 d(Object value, z2.d_2 completion);

    public abstract Object j(Object result);
}
