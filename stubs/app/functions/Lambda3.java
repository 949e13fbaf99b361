// Stand-in: a Kotlin function type of three arguments.
package app.functions;

public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
