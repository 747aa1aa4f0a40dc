/*
 * Change-password screen. bindView sends each edit of the current and new password fields to
 * PasswordFormViewModel through text watchers, wires done, forgot-password and back to view model
 * actions, and adds a keyboard-hiding observer to the view lifecycle. render handles three states:
 * each error state shows or hides its field's error label, and the call-to-action state enables
 * the done button. The lazy view model is shared by the watchers, the click references and
 * getViewModel.
 */
package app.settings;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FragmentChangePasswordBinding;
import app.core5.Outcome;
import app.domain.PasswordError;
import app.settings.flow.PasswordFormState;
import app.settings.flow.PasswordFormState.CurrentPasswordError;
import app.settings.flow.PasswordFormState.NewPasswordError;
import app.settings.flow.PasswordFormState.PasswordFormCallToAction;
import app.settings.flow.PasswordFormViewModel;
import app.viewjob.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Password editor form
 */
public

final class ChangePasswordFragment extends BaseFragment {
    @Override
    public final PasswordFormViewModel getViewModel() {
        // The first call runs ChangePasswordViewModelInit through the lazy; later calls return the
        // same instance.
        return (PasswordFormViewModel) viewModel.getValue();
    }

    /**
     * The view model is created lazily.
     */
    public ChangePasswordFragment() {
        // The lazy only records its initializer here, so no view model is looked up while the
        // fragment is being built.
        super(ChangePasswordBindingInflater.INSTANCE);
        this.viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ChangePasswordViewModelInit(this));
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        FragmentChangePasswordBinding binding = (FragmentChangePasswordBinding) viewBinding;
        // The watchers hold the fragment, not the view model, and read the lazy on each change.
        binding.currentPassword.addTextChangedListener(new CurrentPasswordWatcher(this));
        binding.newPassword.addTextChangedListener(new NewPasswordWatcher(this));
        TextView textView = binding.done;
        Intrinsics.checkNotNullExpressionValue(textView, "done");
        // The save action gets both the binding and this fragment.
        setOnClick(textView, new ChangePasswordSaveRef(binding, this));
        TextView forgotPassword = binding.forgotPassword;
        Intrinsics.checkNotNullExpressionValue(forgotPassword, "forgotPassword");
        setOnClick(forgotPassword, new ForgotPasswordRef(getViewModel()));
        ImageView imageView = binding.back;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        setOnClick(imageView, new ChangePasswordGoBackRef(getViewModel()));
        // Added through the view lifecycle, so each created view registers its own observer, given
        // a provider for this binding's root.
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new PasswordRootProvider(binding)));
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
        // The cast runs first, so a null state fails this check and a state of another type has
        // already thrown ClassCastException.
        Intrinsics.checkNotNullParameter(stateP, "viewState");
        if (stateP instanceof CurrentPasswordError) {

            CurrentPasswordError s = (CurrentPasswordError) stateP;

            // Only PasswordError.NONE hides the label; any other error value shows it, and the
            // label text is left unchanged.
            if (((CurrentPasswordError) s).error == PasswordError.NONE) {
                ViewBinding d = binding;
                Intrinsics.checkNotNull(d);
                ((FragmentChangePasswordBinding) d).currentPasswordErrorLabel.setVisibility(View.GONE);
            } else {
                ViewBinding d = binding;
                Intrinsics.checkNotNull(d);
                ((FragmentChangePasswordBinding) d).currentPasswordErrorLabel.setVisibility(View.VISIBLE);
            }
        }

        else if (stateP instanceof PasswordFormCallToAction) {


            PasswordFormCallToAction s = (PasswordFormCallToAction) stateP;
            ViewBinding d = binding;
            Intrinsics.checkNotNull(d);
            ((FragmentChangePasswordBinding) d).done.setEnabled(s.isEnabled);


        } else if (stateP instanceof NewPasswordError) {

            NewPasswordError s = (NewPasswordError) stateP;

            {
                ViewBinding d = binding;
                Intrinsics.checkNotNull(d);
                View d2 = ((FragmentChangePasswordBinding) d).newPasswordErrorLabel;
                Intrinsics.checkNotNullExpressionValue(d2, "binding.newPasswordErrorLabel");
                // Same rule as the current-password branch: NONE gives GONE, any other value gives
                // VISIBLE.
                boolean s2 = s.error == PasswordError.NONE;
                d2.setVisibility(!s2 ? View.VISIBLE : View.GONE);
            }

        } else {
            // An unknown PasswordFormState subtype throws instead of being skipped.
            throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Set once in the constructor and final.
     */
    public final Lazy viewModel;
}
