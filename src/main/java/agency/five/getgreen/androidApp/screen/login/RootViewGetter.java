package agency.five.getgreen.androidApp.screen.login;

import databinding.FragmentForgotPasswordBinding;

import np.h_2;

/**
 * Bound reference to the root getter of one specific binding, fixed when created.
 */
public final class RootViewGetter extends h_2 implements mp.a_2 {
    public RootViewGetter(FragmentForgotPasswordBinding forgotPasswordBinding) {
        super(0, forgotPasswordBinding, FragmentForgotPasswordBinding.class, "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final Object invoke() {
        // Returns that binding's root even after the fragment rebinds to a new view.
        return ((FragmentForgotPasswordBinding) this.h).root;
    }
}
