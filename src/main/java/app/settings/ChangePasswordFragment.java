package app.settings;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FragmentChangePasswordBinding;
import app.core5.Outcome;
import app.domain.PasswordError;
import app.settings.flow.CurrentPasswordError;
import app.settings.flow.NewPasswordError;
import app.settings.flow.PasswordFormCallToAction;
import app.settings.flow.PasswordFormState;
import app.settings.flow.PasswordFormViewModel;
import app.viewjob.BaseFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Password editor form
 */
public

final class ChangePasswordFragment extends BaseFragment {
    @Override
    public final PasswordFormViewModel getViewModel() {
        return (PasswordFormViewModel) viewModel.getValue();
    }

    /**
     * View model and keyboard observer are both created lazily; the observer reads the binding, so
     * it must be first accessed after inflation.
     */
    public ChangePasswordFragment() {
        super(ChangePasswordBindingInflater.INSTANCE);
        this.viewModel = ag.a_2.f(
                1,
                new ChangePasswordViewModelInit(this));

        class KeyboardObserverInit extends np.l_2 implements mp.a_2 {
            @Override
            public final Object invoke() {
                int defaultInt = DEFAULT_INT;
                b6.a_2 viewBinding = binding;
                np.j_2.c(viewBinding);
                return new KeyboardHidingLifecycleObserver(new PasswordRootProvider((FragmentChangePasswordBinding) viewBinding));
            }

            KeyboardObserverInit() {
                super(0);
            }
        }

        // Created once, on its first getValue in bindView.
        this.keyboardObserver = ag.a_2.g(new KeyboardObserverInit());
    }

    @Override
    public void bindView(b6.a_2 viewBinding) {
        FragmentChangePasswordBinding binding = (FragmentChangePasswordBinding) viewBinding;
        binding.currentPassword.addTextChangedListener(new CurrentPasswordWatcher(this));
        binding.newPassword.addTextChangedListener(new NewPasswordWatcher(this));
        TextView textView = binding.done;
        np.j_2.e(textView, "done");
        // The save callback gets the binding as well as the fragment.
        setOnClick(textView, new ChangePasswordSaveRef(binding, this));
        TextView forgotPassword = binding.forgotPassword;
        np.j_2.e(forgotPassword, "forgotPassword");
        setOnClick(forgotPassword, new ForgotPasswordRef(getViewModel()));
        ImageView imageView = binding.back;
        np.j_2.e(imageView, "back");
        setOnClick(imageView, new ChangePasswordGoBackRef(getViewModel()));
        // Hides the keyboard through the lifecycle observer built from the current binding.
        getLifecycle().a((KeyboardHidingLifecycleObserver) keyboardObserver.getValue());
    }


    /**
     * Can be:
     * <ul>
     * <li> {@link CurrentPasswordError}
     * <li> {@link PasswordFormCallToAction}
     * <li> {@link NewPasswordError}
     * </ul>
     */
    @Override
    public void render(Outcome state) {
        PasswordFormState stateP = (PasswordFormState) state;
        np.j_2.f(stateP, "viewState");
        if (stateP instanceof CurrentPasswordError) {

            CurrentPasswordError s = (CurrentPasswordError) stateP;

            // Error NONE hides the current-password label; any other error shows it.
            if (((CurrentPasswordError) s).error == PasswordError.NONE) {
                b6.a_2 d = binding;
                np.j_2.c(d);
                yc.a_2.y(((FragmentChangePasswordBinding) d).currentPasswordErrorLabel);
            } else {
                b6.a_2 d = binding;
                np.j_2.c(d);
                yc.a_2.F(((FragmentChangePasswordBinding) d).currentPasswordErrorLabel, true);
            }
        }

        else if (stateP instanceof PasswordFormCallToAction) {


            PasswordFormCallToAction s = (PasswordFormCallToAction) stateP;
            b6.a_2 d = binding;
            np.j_2.c(d);
            ((FragmentChangePasswordBinding) d).done.setEnabled(s.isEnabled);


        } else if (stateP instanceof NewPasswordError) {

            NewPasswordError s = (NewPasswordError) stateP;

            {
                b6.a_2 d = binding;
                np.j_2.c(d);
                View d2 = ((FragmentChangePasswordBinding) d).newPasswordErrorLabel;
                np.j_2.e(d2, "binding.newPasswordErrorLabel");
                // 0 is View.VISIBLE and 8 is View.GONE: the label is shown only for an error other
                // than NONE.
                boolean s2 = s.error == PasswordError.NONE;
                d2.setVisibility(!s2 ? 0 : 8);
            }

        } else {
            // New PasswordFormState subtypes need a branch here or rendering throws.
            throw new NoWhenBranchMatchedException();
        }
    }


    public final bp.f_2 viewModel;

    public static final int DEFAULT_INT = 0;

    public final bp.k_2 keyboardObserver;
}
