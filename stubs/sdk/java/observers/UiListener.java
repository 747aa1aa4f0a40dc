// Stand-in for the bug-reporting SDK's UI-trace visibility relay (its artifact is not served): hands
// the visibility changes of a traced view to the trace handler it was made for.
package observers;

import lifecycle.LifecycleObserver;

public final class UiListener {
    public final LifecycleObserver observer;

    public UiListener(LifecycleObserver observer) {
        this.observer = observer;
    }

    public void onVisibilityChanged(boolean visible) {
        observer.onVisibilityChanged(visible);
    }
}
