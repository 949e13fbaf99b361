// Stand-in: Compose's HapticFeedback.performHapticFeedback under its minified name.
package P0;

public interface b_2 extends a_2 {
    void a(int kind);
}
