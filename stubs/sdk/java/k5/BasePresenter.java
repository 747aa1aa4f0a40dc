// Stand-in for the bug-reporting SDK's base presenter (its artifact is not served): holds the view
// it presents weakly, so a screen that is gone is not kept; viewRef and viewReference are the same
// reference under the two names the presenters use.
package k5;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> implements gh.MvpPresenter {
    public WeakReference<V> viewReference;
    public WeakReference<V> viewRef;

    public BasePresenter(V view) {
        this.viewReference = new WeakReference<>(view);
        this.viewRef = this.viewReference;
    }

    public V getView() {
        return viewReference == null ? null : viewReference.get();
    }
}
