// Stand-in for AndroidX Lifecycle: something with a lifecycle, such as an activity or a fragment.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
