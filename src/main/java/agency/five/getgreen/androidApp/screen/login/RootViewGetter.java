/*
 * Returns the root view of one binding captured at construction, as a bound reference to its
 * getRoot; ForgotPasswordFragment gives it to the keyboard listener.
 */
package agency.five.getgreen.androidApp.screen.login;

import app.binding.SearchBarBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RootViewGetter extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public RootViewGetter(SearchBarBinding forgotPasswordBinding) {
        super(0, forgotPasswordBinding, SearchBarBinding.class, "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final Object invoke() {
        return ((SearchBarBinding) this.receiver).root;
    }
}
