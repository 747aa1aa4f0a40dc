package agency.five.getgreen.androidApp.screen.login;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentForgotPasswordBinding;

import np.j_2;
import np.l_2;

/**
 * Reads the fragment's current binding on every call instead of holding one binding.
 */
public final class RootViewProvider extends l_2 implements mp.a_2 {
    public final ForgotPasswordFragment fragment;

    public RootViewProvider(ForgotPasswordFragment forgotPasswordFragment) {
        super(0);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke() {
        int i = ForgotPasswordFragment.UNSET;
        Object obj = this.fragment.binding;
        // Fails if called while the view is not bound, for example after the view is destroyed.
        j_2.c(obj);
        ConstraintLayout constraintLayout = ((FragmentForgotPasswordBinding) obj).root;
        j_2.e(constraintLayout, "binding.root");
        return constraintLayout;
    }
}
