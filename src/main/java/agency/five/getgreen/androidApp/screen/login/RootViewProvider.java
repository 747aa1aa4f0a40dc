/*
 * Returns the root view of whatever binding the fragment holds when invoked, so
 * KeyboardHidingLifecycleObserver sees the current view rather than one captured earlier.
 */
package agency.five.getgreen.androidApp.screen.login;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootViewProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ForgotPasswordFragment fragment;

    public RootViewProvider(ForgotPasswordFragment forgotPasswordFragment) {
        super(0);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke() {
        Object obj = this.fragment.binding;
        // Throws if called while the fragment has no view, for example after its view is
        // destroyed.
        Intrinsics.checkNotNull(obj);
        ConstraintLayout constraintLayout = ((SearchBarBinding) obj).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }
}
