// Stand-in: Compose's HapticFeedback under its minified name.
package P0;

public interface a_2 {
}
