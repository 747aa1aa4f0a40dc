/*
 * Tracks keyboard visibility on each global layout pass. It reads the root window insets of the
 * owner's view and checks whether the IME is visible. It calls the owner's opened or closed
 * handler only when that visibility differs from the stored flag, and then updates the flag. If
 * the view has no insets yet, nothing happens.
 */
package app.keyboard;

import agency.five.getgreen.androidApp.observer.KeyboardEventListener;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardEventListener owner;

    @Override
    public final void onGlobalLayout() {
        KeyboardEventListener this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = (View)this$0.viewProvider.invoke();
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        if (rootInsets != null) {
            // 8 is the IME inset type
            if (rootInsets.isVisible(8)) {
                // The flag keeps the many layout passes that follow one another from firing the
                // same handler again.
                if (!this$0.isKeyboardOpen) {
                    this$0.onKeyboardOpened();
                    this$0.isKeyboardOpen = true;
                }
            } else if (this$0.isKeyboardOpen) {
                this$0.onKeyboardClosed();
                this$0.isKeyboardOpen =  false;
            }
        }

    }

    public KeyboardLayoutListener(KeyboardEventListener owner) {
        this.owner = owner;
    }
}
