// Stand-in: kotlin Function0 under its minified name.
package G2;

public interface a_2 extends app.functions.Lambda0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
