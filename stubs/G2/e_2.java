// Stand-in: kotlin Function2 under its minified name.
package G2;

public interface e_2 extends app.functions.Lambda2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
