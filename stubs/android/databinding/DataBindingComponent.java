/*
 * A small stand-in for the android.databinding runtime (library not served), written from its
 * callers: the component handed to every binding. The compiler would give it one getter per
 * class holding instance binding adapters; this app has none, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
