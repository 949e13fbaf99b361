// Stand-in: androidx.lifecycle.LifecycleOwner under its minified name.
package androidx.lifecycle;

public interface t_2 {
}
