// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

/** Marker for the component handed to bindings; this app's bindings ask it for nothing. */
public interface DataBindingComponent {
}
