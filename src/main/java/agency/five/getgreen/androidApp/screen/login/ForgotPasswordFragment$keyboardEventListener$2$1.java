/*
 * Reacts to the soft keyboard on the forgot-password screen by showing a binding button when the
 * keyboard closes and hiding it when it opens. KeyboardEventListener drives the two callbacks
 * using the root view supplied by RootViewGetter. The fragment is kept so that its current binding
 * can be read at each callback.
 */
package agency.five.getgreen.androidApp.screen.login;

import agency.five.getgreen.androidApp.observer.KeyboardEventListener;

import android.widget.Button;

import androidx.core.view.ViewKt;

import app.binding.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFragment$keyboardEventListener$2$1 extends KeyboardEventListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFragment$keyboardEventListener$2$1(ForgotPasswordFragment forgotPasswordFragment, RootViewGetter rootViewGetter) {
        super(rootViewGetter);
        this.fragment = forgotPasswordFragment;
    }

    @Override // agency.five.getgreen.androidApp.observer.KeyboardEventListener
    public final void onKeyboardClosed() {
        // The binding is read from the fragment at callback time, and checkNotNull throws if the
        // fragment has no view at that moment.
        Object obj = this.fragment.binding;
        Intrinsics.checkNotNull(obj);
        Button button = ((SearchBarBinding) obj).applyButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.resetPassword");
        ViewKt.setVisible(button, true);
    }

    @Override // agency.five.getgreen.androidApp.observer.KeyboardEventListener
    public final void onKeyboardOpened() {
        Object obj = this.fragment.binding;
        Intrinsics.checkNotNull(obj);
        Button button = ((SearchBarBinding) obj).applyButton;
        // Posted so the button hides after the current layout pass, when the keyboard has resized
        // the root view.
        button.post(() -> ViewKt.setGone(button, true));
    }
}
