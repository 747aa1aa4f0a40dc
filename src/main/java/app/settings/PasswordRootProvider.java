/*
 * Bound reference to the change-password binding's getRoot: invoking it returns the binding's root
 * ConstraintLayout.
 */
package app.settings;

import app.binding.FragmentChangePasswordBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PasswordRootProvider extends FunctionReferenceImpl implements Function0 {
    public PasswordRootProvider(FragmentChangePasswordBinding binding) {
        super(0, binding, FragmentChangePasswordBinding.class,
                "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final Object invoke() {
        // Reads the rootView field directly instead of calling getRoot, yielding the same view
        // that the declared signature describes.
        return ((FragmentChangePasswordBinding) this.receiver).rootView;
    }
}
