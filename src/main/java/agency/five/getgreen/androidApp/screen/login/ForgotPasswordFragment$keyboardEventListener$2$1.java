package agency.five.getgreen.androidApp.screen.login;

import agency.five.getgreen.androidApp.observer.KeyboardEventListener;

import android.widget.Button;

import app.login.bindings.TaskRunnable;

import databinding.FragmentForgotPasswordBinding;

import np.j_2;

/**
 * Keyboard listener for the forgot-password screen; it reads the fragment's binding, so it must
 * only fire while the view is bound.
 */
public final class ForgotPasswordFragment$keyboardEventListener$2$1 extends KeyboardEventListener {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFragment$keyboardEventListener$2$1(ForgotPasswordFragment forgotPasswordFragment, RootViewGetter rootViewGetter) {
        super(rootViewGetter);
        this.fragment = forgotPasswordFragment;
    }

    @Override // agency.five.getgreen.androidApp.observer.KeyboardEventListener
    public final void onKeyboardClosed() {
        int i = ForgotPasswordFragment.UNSET;
        Object obj = this.fragment.binding;
        j_2.c(obj);
        Button button = ((FragmentForgotPasswordBinding) obj).resetPassword;
        j_2.e(button, "binding.resetPassword");
        // Called with the reset button once the keyboard closes, undoing what the open path
        // queued.
        yc.a_2.v(button);
    }

    @Override // agency.five.getgreen.androidApp.observer.KeyboardEventListener
    public final void onKeyboardOpened() {
        int i = ForgotPasswordFragment.UNSET;
        Object obj = this.fragment.binding;
        j_2.c(obj);
        Button button = ((FragmentForgotPasswordBinding) obj).resetPassword;
        // Posted so the work runs after the current layout pass, when the keyboard has resized the
        // root view.
        button.post(new TaskRunnable(0, button, this.fragment));
    }
}
