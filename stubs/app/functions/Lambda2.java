// Stand-in: a Kotlin function type of two arguments.
package app.functions;

public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
