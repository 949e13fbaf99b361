// Stand-in: a Compose Modifier, applied to the Android view that renders a node.
package app.modifier;

public interface Modifier {
    void applyTo(android.view.View view);
}
