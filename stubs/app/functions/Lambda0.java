// Stand-in: a Kotlin function type of no arguments.
package app.functions;

public interface Lambda0 extends kotlin.jvm.functions.Function0<Object> {
}
