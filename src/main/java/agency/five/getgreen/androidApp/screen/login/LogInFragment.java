/*
 * Runs the log-in screen: bindView connects the back, forgot-password, sign-in, Google and
 * Facebook buttons and both text fields to one LogInViewModel, and render applies the states that
 * model emits back onto the same views. Edits and focus changes reach the view model as a
 * credentials pair plus the field in use. The view model answers with validation, progress and
 * button-enabled states. The view model, progress dialog, animation duration and both
 * authenticators are built lazily on first use, so bindView and render must run while the fragment
 * is attached and, for render, while its view exists.
 */
package agency.five.getgreen.androidApp.screen.login;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.view.ViewKt;

import app.auth.FacebookAuthenticator;
import app.auth.GoogleAuthenticator;
import app.binding.FragmentLogInBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.login.LogInField;
import app.login.LogInState;
import app.login.LogInViewInfo;
import app.login.LogInViewModel;
import app.viewjob.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Log-in form with an email-or-username field and a password field, the sign-in button and the
 * social sign-in buttons, following the log-in view model's states.
 */
public final class LogInFragment extends BaseFragment<FragmentLogInBinding> {
    /**
     * Resolved through Koin's getViewModel with this fragment as the ViewModelStoreOwner, so the
     * instance is kept in this fragment's ViewModelStore; SYNCHRONIZED makes concurrent first
     * reads still build only one.
     */
    public final Lazy viewModel;
    public final Lazy progressDialog;
    /**
     * Reads the platform's short animation time in milliseconds; the first read needs the fragment
     * attached, because getResources throws otherwise.
     */
    public final Lazy<Integer> animationDuration;
    /**
     * Both authenticators are fetched from Koin on the first tap of their button, not when the
     * fragment is created.
     */
    public final Lazy googleAuth;
    public final Lazy facebookAuth;

    public LogInFragment() {
        super(FragmentLogInBinding::inflate);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(LogInViewModel.class), null));
        // Each of these is built on first use.
        progressDialog = LazyKt.lazy(() -> {
            // requireContext throws when the fragment is detached, so the first show must happen
            // while attached; the dialog then keeps that context for every later show.
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        });
        animationDuration = LazyKt.lazy(() -> getResources().getInteger(android.R.integer.config_shortAnimTime));
        googleAuth = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(GoogleAuthenticator.class), null, null));
        facebookAuth = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(FacebookAuthenticator.class), null, null));
    }

    public final FragmentLogInBinding requireBinding() {
        FragmentLogInBinding currentBinding = this.binding;
        // Throws if called when no view is bound, for example after the view is destroyed.
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LogInViewModel) viewModel.getValue();
    }

    @Override
    public final void bindView(FragmentLogInBinding binding) {
        // Fetched once here so every listener below talks to the same instance.
        LogInViewModel logInViewModel = (LogInViewModel) viewModel.getValue();
        setOnClick(binding.backButton, () -> {
            logInViewModel.goBack();
            return Unit.INSTANCE;
        });
        // The view model's onBackClicked opens the forgot-password screen with the typed email.
        setOnClick(binding.forgotPassword, () -> {
            logInViewModel.onBackClicked();
            return Unit.INSTANCE;
        });
        setOnClick(binding.signInButton, () -> {
            logInViewModel.callToAction();
            return Unit.INSTANCE;
        });
        setOnClick(binding.googleButton, () -> {
            ((GoogleAuthenticator) googleAuth.getValue()).startSignIn(requireActivity(), token -> {
                // A null token from Google is dropped, so logInWithGoogle only ever receives a
                // real token.
                if (token != null) {
                    logInViewModel.logInWithGoogle((String) token);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        setOnClick(binding.facebookButton, () -> {
            ((FacebookAuthenticator) facebookAuth.getValue()).startAuth(requireBinding().facebookLoginButton, token -> {
                logInViewModel.logInWithFacebook(token);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Both fields hand their current values to the view model on every edit. An edit is made in
        // a field the user is on, so it is reported as that field's focus too: typing into the field
        // that already has focus clears an invalid-credentials error as well.
        final class CredentialsWatcher implements TextWatcher {
            /**
             * The field this watcher reports as focused after each edit of its text.
             */
            private final LogInField field;

            CredentialsWatcher(LogInField field) {
                this.field = field;
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Both texts are read fresh on every edit, so typing one character in the password
                // still sends the current email with it.
                logInViewModel.logIn(new LogInViewInfo(String.valueOf(binding.email.getText()), String.valueOf(binding.password.getText())));
                logInViewModel.onFieldFocused(field);
            }
        }
        binding.email.addTextChangedListener(new CredentialsWatcher(LogInField.USERNAME_OR_EMAIL));
        binding.password.addTextChangedListener(new CredentialsWatcher(LogInField.PASSWORD));
        // Only gaining focus is reported; losing focus sends nothing.
        binding.email.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus) {
                logInViewModel.onFieldFocused(LogInField.USERNAME_OR_EMAIL);
            }
        });
        binding.password.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus) {
                logInViewModel.onFieldFocused(LogInField.PASSWORD);
            }
        });
        // Both observers are tied to the view lifecycle, so they end with the view rather than the
        // fragment; each gets its own RootViewAccessor over this binding.
        getViewLifecycleOwner().getLifecycle().addObserver(new LogInKeyboardEventListener(this, new RootViewAccessor(binding)));
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new RootViewAccessor(binding)));
    }

    @Override
    public final void render(Outcome state) {
        // A state that is not a LogInState fails the cast with ClassCastException; a null one
        // passes the cast and then fails this null check.
        LogInState viewState = (LogInState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof LogInState.CredentialsValidationState) {
            boolean invalid = ((LogInState.CredentialsValidationState) viewState).areCredentialsInvalid;
            FragmentLogInBinding binding = requireBinding();
            // The activated state marks the fields as invalid.
            binding.email.setActivated(invalid);
            binding.password.setActivated(invalid);
            // Hidden means GONE, so the message takes no space while the credentials are valid.
            ViewKt.setVisible(binding.errorMessage, invalid);
        } else if (viewState instanceof LogInState.LogInTransient) {
            // The same dialog instance is reused for every show and dismiss.
            if (((LogInState.LogInTransient) viewState).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        } else if (viewState instanceof LogInState.LogInCallToAction) {
            // Only the sign-in button's enabled flag follows this state; the social buttons keep
            // their own state.
            requireBinding().signInButton.setEnabled(((LogInState.LogInCallToAction) viewState).isEnabled);
        } else {
            // Reached only by a LogInState subtype other than the three handled above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
