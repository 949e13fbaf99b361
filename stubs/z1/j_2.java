// Stand-in: CallbackToFutureAdapter's resolver, under its minified name.
package z1;

public interface j_2 {
    Object h(i_2 completer);
}
