/*
 * Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central):
 * the component type that generated bindings take. This app declares no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
