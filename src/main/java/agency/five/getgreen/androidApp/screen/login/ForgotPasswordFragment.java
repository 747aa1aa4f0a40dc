/*
 * Shows the forgot-password screen. bindView wires the back and reset buttons to view model
 * actions, the email input to a text watcher, and keyboard observers to the lifecycles, while
 * render redraws views for each EmailState the view model emits. The view model, the progress
 * dialog and the keyboard-hiding observer are built lazily on first use, so constructing the
 * fragment needs no context or arguments. The binding field from BaseFragment is read by render's
 * view-updating branches, the keyboard listener and RootViewProvider, and each of them fails on a
 * null binding.
 */
package agency.five.getgreen.androidApp.screen.login;

import android.view.View;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.viewjob.BaseFragment;

import app.login.bindings.GoBackAction;
import app.login.bindings.LoginInputWatcher;
import app.login.bindings.ResetPasswordAction;

import app.binding.SearchBarBinding;

import app.domain.OperationStatus;

import eco.getgreen.R;

import kotlin.NoWhenBranchMatchedException;

import app.login.EmailEntryViewModel;
import app.login.EmailState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core5.BaseViewModel;
import app.core5.Outcome;

public final class ForgotPasswordFragment extends BaseFragment {
    /**
     * Resolved through ViewModelFactory with the initial email from arguments; getViewModel,
     * bindView and the click actions all share this one instance.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Created on the first EmailTransient state and reused for later show and dismiss calls.
     */
    public final kotlin.Lazy progressDialog;
    /**
     * Created once, so every bindView registers the same observer instance on the fragment
     * lifecycle.
     */
    public final kotlin.Lazy keyboardHidingObserver;

    public ForgotPasswordFragment() {
        // Hands BaseFragment the inflate function for the forgot-password layout.
        super(BindingInflater.INSTANCE);
        InitialEmailProvider initialEmailProvider = new InitialEmailProvider(this);
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, initialEmailProvider));
        final class ProgressDialogProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public ProgressDialogProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws if the fragment is not attached, so the dialog must first
                // be requested while attached.
                ProgressDialog progressDialog = new ProgressDialog(ForgotPasswordFragment.this.requireContext());
                progressDialog.setMessage("Please Wait....");
                return progressDialog;
            }
        }
        this.progressDialog = kotlin.LazyKt.lazy(new ProgressDialogProvider());
        final class KeyboardObserverProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public KeyboardObserverProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // RootViewProvider reads the binding when called rather than now, so the observer
                // works on whichever view is current.
                return new KeyboardHidingLifecycleObserver(new RootViewProvider(ForgotPasswordFragment.this));
            }
        }
        this.keyboardHidingObserver = kotlin.LazyKt.lazy(new KeyboardObserverProvider());
    }

    @Override // app.viewjob.BaseFragment
    public final BaseViewModel getViewModel() {
        // Narrows the shared lazy to EmailEntryViewModel; the first call here or in bindView
        // triggers its creation.
        return (EmailEntryViewModel) this.viewModel.getValue();
    }

    @Override // app.viewjob.BaseFragment
    public final void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        SearchBarBinding forgotPasswordBinding = (SearchBarBinding) viewBinding;
        ImageButton imageButton = forgotPasswordBinding.clearButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "backButton");
        // The actions receive the view model, so clicks are routed to it rather than handled in
        // the fragment.
        setOnClick(imageButton, new GoBackAction((EmailEntryViewModel) this.viewModel.getValue()));
        Button button = forgotPasswordBinding.applyButton;
        Intrinsics.checkNotNullExpressionValue(button, "resetPassword");
        setOnClick(button, new ResetPasswordAction((EmailEntryViewModel) this.viewModel.getValue()));
        TextView editText = forgotPasswordBinding.searchInput;
        Intrinsics.checkNotNullExpressionValue(editText, "email");
        editText.addTextChangedListener(new LoginInputWatcher(this));
        // A listener is created here for each binding, so it captures this view's root and
        // follows this view's lifecycle.
        getViewLifecycleOwner().getLifecycle().addObserver(new ForgotPasswordFragment$keyboardEventListener$2$1(this, new RootViewGetter(forgotPasswordBinding)));
        // Unlike the keyboard listener, this observer is added to the fragment's own lifecycle,
        // which outlives individual views.
        getLifecycle().addObserver((KeyboardHidingLifecycleObserver) this.keyboardHidingObserver.getValue());
    }

    @Override // app.viewjob.BaseFragment
    public final void render(Outcome viewState) {
        ProgressDialog progressDialog;
        EmailState emailState = (EmailState) viewState;
        Intrinsics.checkNotNullParameter(emailState, "viewState");
        // Each EmailState subtype updates a separate part of the screen, and an unknown subtype
        // throws NoWhenBranchMatchedException.
        if (emailState instanceof EmailState.EmailCallToAction) {
            EmailState.EmailCallToAction emailCallToAction = (EmailState.EmailCallToAction) emailState;
            Object obj = this.binding;
            Intrinsics.checkNotNull(obj);
            ((SearchBarBinding) obj).applyButton.setEnabled(emailCallToAction.isEnabled);
        } else if (emailState instanceof EmailState.InitialEmailState) {
            EmailState.InitialEmailState initialEmailState = (EmailState.InitialEmailState) emailState;
            Object obj2 = this.binding;
            Intrinsics.checkNotNull(obj2);
            ((SearchBarBinding) obj2).searchInput.setText(initialEmailState.email);
        } else if (emailState instanceof EmailState.EmailStatus) {
            EmailState.EmailStatus emailStatus = (EmailState.EmailStatus) emailState;
            Object obj3 = this.binding;
            Intrinsics.checkNotNull(obj3);
            SearchBarBinding forgotPasswordBinding = (SearchBarBinding) obj3;
            Group group = forgotPasswordBinding.filterGroup;
            Intrinsics.checkNotNullExpressionValue(group, "binding.emailGroup");
            OperationStatus operationStatus = emailStatus.status;
            OperationStatus operationStatus2 = OperationStatus.SUCCESS;
            // The email form hides only on SUCCESS, and the message shows only then.
            group.setVisibility(operationStatus != operationStatus2 ? View.VISIBLE : View.GONE);
            TextView textView = forgotPasswordBinding.countLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.message");
            boolean z = true;
            textView.setVisibility(operationStatus == operationStatus2 ? View.VISIBLE : View.GONE);
            // The success message is formatted from the current input text even when the message
            // stays hidden.
            forgotPasswordBinding.countLabel.setText(getString(R.string.reset_password_message_template, new Object[]{forgotPasswordBinding.searchInput.getText()}));
            TextView textView2 = forgotPasswordBinding.resultsLabel;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.errorMessage");
            OperationStatus operationStatus3 = OperationStatus.AUTH_TYPE_NOT_SUPPORTED;
            OperationStatus operationStatus4 = OperationStatus.INVALID_USER_NAME_EMAIL;
            // getClass throws NullPointerException if the status is null, before any lookup.
            operationStatus.getClass();
            // The error line is shown only for AUTH_TYPE_NOT_SUPPORTED and
            // INVALID_USER_NAME_EMAIL; any other status hides it.
            if (!kotlin.collections.ArraysKt.asList(new OperationStatus[]{operationStatus3, operationStatus4}).contains(operationStatus)) {
                z = false;
            }
            textView2.setVisibility(z ? View.VISIBLE : View.GONE);
            int ordinal = operationStatus.ordinal();
            String str = null;
            // Ordinals 2 and 3 choose between the two error templates, each formatted with the
            // entered email; for any other ordinal str stays null and the error text is cleared.
            if (ordinal == 2) {
                str = getString(R.string.reset_password_error_message_1_template, new Object[]{forgotPasswordBinding.searchInput.getText()});
            } else if (ordinal == 3) {
                str = getString(R.string.reset_password_error_message_2_template, new Object[]{forgotPasswordBinding.searchInput.getText()});
            }
            forgotPasswordBinding.resultsLabel.setText(str);
        } else if (emailState instanceof EmailState.EmailTransient) {
            // A true isTransient shows the dialog and returns; false dismisses it, which first
            // creates the dialog if it was never shown.
            if (((EmailState.EmailTransient) emailState).isTransient) {
                progressDialog = (ProgressDialog) this.progressDialog.getValue();
                progressDialog.show();
                return;
            }
            progressDialog = (ProgressDialog) this.progressDialog.getValue();
            progressDialog.dismiss();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
