// Stand-in: kotlin.coroutines.Continuation under its minified name.
package z2;

public interface d_2 {
}
