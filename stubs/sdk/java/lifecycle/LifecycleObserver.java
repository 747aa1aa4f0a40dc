// Stand-in for the bug-reporting SDK's visibility callback type (its artifact is not served).
package lifecycle;

public interface LifecycleObserver {
    void onVisibilityChanged(boolean visible);
}
