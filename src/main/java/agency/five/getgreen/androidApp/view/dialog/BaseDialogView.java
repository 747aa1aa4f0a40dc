/*
 * Base class for the app's popup dialogs. The constructor takes a ready binding and wraps its root
 * in a full-screen, unclipped PopupWindow. It registers the dialog with the lifecycle and finally
 * calls bindListeners so subclasses can wire their views. showAnchoredTo defers display to the
 * anchor's message queue, and onDestroy dismisses the popup once the lifecycle ends.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dialogs.EventRunnable;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import eco.getgreen.R;

public abstract class BaseDialogView<T extends ViewBinding> implements DefaultLifecycleObserver {
    public final T binding;
    public final PopupWindow popup;

    public BaseDialogView(T binding2, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(binding2, "binding");
        this.binding = binding2;
        // The value -1 is MATCH_PARENT for both width and height, so the popup covers its whole
        // parent area.
        PopupWindow popupWindow = new PopupWindow(binding2.getRoot(), -1, -1);
        this.popup = popupWindow;
        // With clipping disabled, the window may extend past the screen bounds, for example under
        // the system bars.
        popupWindow.setClippingEnabled(false);
        // Registering here ties the popup's lifetime to the lifecycle, so onDestroy dismisses it
        // even if the caller never does.
        lifecycle.addObserver(this);
        popupWindow.setAnimationStyle(R.style.DialogViewAnimationStyle);
        // This runs last because overrides read this.binding and pass this.popup into listeners,
        // and both are assigned above. Subclass fields are not yet initialized at this point, so
        // listeners must read callbacks at click time.
        bindListeners(binding2);
    }

    public final void showAnchoredTo(View anchor) {
        // The anchor and dialog are handed to EventRunnable via View.post, so that work runs later
        // on the UI thread instead of inside this call.
        anchor.post(new EventRunnable(0, anchor, this));
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        this.popup.dismiss();
    }

    /**
     * The default only null-checks its argument and adds no listeners, so a subclass that does not
     * override it gets no click handling.
     */
    public void bindListeners(T t) {
        Intrinsics.checkNotNullParameter(t, "<this>");
    }
}
