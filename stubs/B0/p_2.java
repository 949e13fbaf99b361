// Stand-in: Compose's Modifier under its minified name.
package B0;

public interface p_2 extends app.modifier.Modifier {
}
