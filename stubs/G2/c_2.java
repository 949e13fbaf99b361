// Stand-in: kotlin Function1 under its minified name.
package G2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
