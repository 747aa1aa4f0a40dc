/*
 * Create-account form screen. bindView wires clicks, text watchers and keyboard observers to the
 * lazily resolved CreateAccountViewModel. render maps each CreateAccountViewState onto the views:
 * validation errors toggle each field's activated state and error label, Transient shows or
 * dismisses a lazily built progress dialog, and CallToAction enables or disables the continue
 * button. getViewModel hands the same lazy instance to the superclass. These methods read the
 * binding field, so they assume a view is currently bound.
 */
package agency.five.getgreen.androidApp.screen.createaccount;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.viewjob.BaseFragment;

import binding.FragmentCreateAccountBinding;

import createaccount.CreateAccountViewModel;
import createaccount.CreateAccountViewState;
import createaccount.FieldType;
import createaccount.ValidationError;

import kotlin.LazyKt;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;

import listeners.BackClickAction;
import listeners.ContinueClickAction;
import listeners.FieldTextWatcher;

import app.core5.BaseViewModel;
import app.core5.Outcome;

import androidx.viewbinding.ViewBinding;

import androidx.core.view.ViewKt;

public final class CreateAccountFragment extends BaseFragment {
    /**
     * Created by the first Transient state, whether that state shows the dialog or dismisses it.
     */
    public final Lazy progressDialog;
    public final Lazy viewModel;

    public CreateAccountFragment() {
        super(CreateAccountFragment$Inflater.INSTANCE);
        // Each of these is built on first use.
        progressDialog = LazyKt.lazy(new ProgressDialogInitializer());
        // Passing this as the store owner scopes the view model to the fragment, not to its
        // activity.
        viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new CreateAccountFragment$ViewModelInitializer(this));
    }

    /**
     * Static accessor used by the nested initializers and the keyboard listener.
     * Intrinsics.checkNotNull throws NullPointerException when no binding is set.
     */
    public static final FragmentCreateAccountBinding getBinding(CreateAccountFragment fragment) {
        ViewBinding currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        return (FragmentCreateAccountBinding) currentBinding;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentCreateAccountBinding binding = (FragmentCreateAccountBinding) viewBinding;
        ImageButton backButton = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        // Both click actions receive the same instance, because the Lazy resolves the view model
        // once and then caches it.
        Lazy viewModelLazy = this.viewModel;
        setOnClick(backButton, new BackClickAction((CreateAccountViewModel) viewModelLazy.getValue()));
        Button continueButton = binding.continueButton;
        Intrinsics.checkNotNullExpressionValue(continueButton, "continueButton");
        setOnClick(continueButton, new ContinueClickAction((CreateAccountViewModel) viewModelLazy.getValue()));
        TextView firstName = binding.firstName;
        Intrinsics.checkNotNullExpressionValue(firstName, "firstName");
        // Each watcher gets this fragment and its field's FieldType, so all three inputs share one
        // watcher class and differ only by that type.
        firstName.addTextChangedListener(new FieldTextWatcher(this, FieldType.FIRST_NAME));
        TextView email = binding.email;
        Intrinsics.checkNotNullExpressionValue(email, "email");
        email.addTextChangedListener(new FieldTextWatcher(this, FieldType.EMAIL));
        TextView password = binding.password;
        Intrinsics.checkNotNullExpressionValue(password, "password");
        password.addTextChangedListener(new FieldTextWatcher(this, FieldType.PASSWORD));
        // Both observers join the view lifecycle, not the fragment's own lifecycle. Their
        // initializers capture the current binding, which must already be set here. A new pair is
        // built on every bindView call.
        getViewLifecycleOwner().getLifecycle().addObserver((CreateAccountFragment$keyboardEventListener$2$1) new KeyboardEventListenerInitializer().invoke());
        getViewLifecycleOwner().getLifecycle().addObserver((KeyboardHidingLifecycleObserver) new HidingObserverInitializer().invoke());
    }

    @Override
    public final void render(Outcome state) {
        CreateAccountViewState viewState = (CreateAccountViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Each branch handles one state subtype. Any other subtype reaches
        // NoWhenBranchMatchedException below.
        if (viewState instanceof CreateAccountViewState.ValidationErrors) {
            CreateAccountViewState.ValidationErrors errors = (CreateAccountViewState.ValidationErrors) viewState;
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            FragmentCreateAccountBinding binding = (FragmentCreateAccountBinding) currentBinding;
            Iterable errorList = errors.errors;

            // Each of the three scans keeps only the first error for its field, or null if there
            // is none. An empty list leaves all three null, which clears every error display.
            ValidationError nameError = null;
            for (Object item : errorList) {
                if (((ValidationError) item).field == FieldType.FIRST_NAME) {
                    nameError = (ValidationError) item;
                    break;
                }
            }
            ValidationError emailError = null;
            for (Object item : errorList) {
                if (((ValidationError) item).field == FieldType.EMAIL) {
                    emailError = (ValidationError) item;
                    break;
                }
            }
            ValidationError passwordError = null;
            for (Object item : errorList) {
                if (((ValidationError) item).field == FieldType.PASSWORD) {
                    passwordError = (ValidationError) item;
                    break;
                }
            }

            boolean hasNameError = nameError != null;
            binding.firstName.setActivated(hasNameError);
            TextView firstNameErrorLabel = binding.firstNameErrorLabel;
            Intrinsics.checkNotNullExpressionValue(firstNameErrorLabel, "firstNameErrorLabel");
            // Passing false makes the label GONE, so it takes no space in the layout.
            ViewKt.setVisible(firstNameErrorLabel, hasNameError);

            boolean hasEmailError = emailError != null;
            binding.email.setActivated(hasEmailError);
            TextView emailErrorLabel = binding.emailErrorLabel;
            Intrinsics.checkNotNullExpressionValue(emailErrorLabel, "emailErrorLabel");
            ViewKt.setVisible(emailErrorLabel, hasEmailError);
            // messageCase is -1 when there is no email error; otherwise it is the SwitchMaps entry
            // for the error's ordinal. A value of 1 picks invalid_email, 2 picks existing_email,
            // and 0, from an unmapped ordinal, leaves the label's earlier text in place. For
            // example, ordinal 3 gives cases[3] = 2, which shows existing_email.
            int messageCase;
            if (emailError == null) {
                messageCase = -1;
            } else {
                messageCase = SwitchMaps.$SwitchMap$createaccount$ValidationError[emailError.ordinal()];
            }
            if (messageCase != 1) {
                if (messageCase == 2) {
                    emailErrorLabel.setText(R.string.existing_email);
                }
            } else {
                emailErrorLabel.setText(R.string.invalid_email);
            }

            // Password errors only toggle the field state and the label visibility; the label's
            // text is never changed here.
            boolean hasPasswordError = passwordError != null;
            binding.password.setActivated(hasPasswordError);
            TextView passwordErrorLabel = binding.passwordErrorLabel;
            Intrinsics.checkNotNullExpressionValue(passwordErrorLabel, "passwordErrorLabel");
            ViewKt.setVisible(passwordErrorLabel, hasPasswordError);
            // Without this return, control would fall through to the chain below, fail the
            // CallToAction check and throw.
            return;
        }
        if (viewState instanceof CreateAccountViewState.Transient) {
            boolean isLoading = ((CreateAccountViewState.Transient) viewState).isTransient;
            // The first access builds the dialog, so a first Transient state with false creates a
            // dialog only to dismiss it.
            Lazy dialogLazy = progressDialog;
            if (isLoading) {
                ((ProgressDialog) dialogLazy.getValue()).show();
            } else {
                ((ProgressDialog) dialogLazy.getValue()).dismiss();
            }
        } else {
            if (!(viewState instanceof CreateAccountViewState.CallToAction)) {
                throw new NoWhenBranchMatchedException();
            }
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            FragmentCreateAccountBinding binding = (FragmentCreateAccountBinding) currentBinding;
            CreateAccountViewState.CallToAction buttonState = (CreateAccountViewState.CallToAction) viewState;
            // This state sets only whether the button is enabled; the keyboard listener controls
            // whether it is visible.
            binding.continueButton.setEnabled(buttonState.enabled);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The same cached instance that bindView passed to the click actions.
        return (CreateAccountViewModel) viewModel.getValue();
    }

    /**
     * Builds the dialog with requireContext, so its first use must come while the fragment is
     * attached; otherwise requireContext throws IllegalStateException.
     */
    private final class ProgressDialogInitializer extends Lambda implements Function0 {
        ProgressDialogInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ProgressDialog dialog = new ProgressDialog(CreateAccountFragment.this.requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        }
    }

    /**
     * Wraps the current binding's root in a CreateAccountRootGetter and builds the keyboard
     * listener around it. It must be called after the binding is set.
     */
    private final class KeyboardEventListenerInitializer extends Lambda implements Function0 {
        KeyboardEventListenerInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CreateAccountFragment fragment = CreateAccountFragment.this;
            CreateAccountRootGetter rootGetter = new CreateAccountRootGetter(getBinding(fragment));
            return new CreateAccountFragment$keyboardEventListener$2$1(fragment, rootGetter);
        }
    }

    private final class HidingObserverInitializer extends Lambda implements Function0 {
        HidingObserverInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The hiding observer gets its own getter over the same binding's root.
            return new KeyboardHidingLifecycleObserver(new CreateAccountHidingRootGetter(getBinding(CreateAccountFragment.this)));
        }
    }

    // Maps email validation error ordinals to the message shown under the email field
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$createaccount$ValidationError;

        static {
            // The table has one slot per ValidationError constant, each 0 by default. Only
            // ordinals 1 and 3 get codes, which render reads as invalid_email and existing_email.
            int[] cases = new int[ValidationError.values().length];
            cases[1] = 1;
            cases[3] = 2;
            $SwitchMap$createaccount$ValidationError = cases;
        }
    }
}
