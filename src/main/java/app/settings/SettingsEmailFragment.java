/*
 * Edit screen for the email on the shared settings edit layout: bindView sets the label, sends the
 * full text to onValueChanged on every edit and connects back and done, and render applies what
 * the view model emits. Typed text comes back as a CurrentValue state, which render writes into
 * the field only when the user is not in it. The done button's enabled flag follows CallToAction,
 * and Error chooses both the visibility and the wording of the message. The view model is resolved
 * lazily from Koin on first use.
 */
package app.settings;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import app.binding.SettingsEditBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.domain.EmailError;
import app.settings.flow.ActionState;
import app.settings.flow.SettingsBaseViewModel;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Edit screen for the email address, opened from the settings' email row: pushes typed text to the
 * email view model and renders the value, button-enabled and error states it emits.
 */
public final class SettingsEmailFragment extends BaseFragment {

    /**
     * Resolved through Koin's getViewModel with this fragment as the ViewModelStoreOwner;
     * SYNCHRONIZED makes concurrent first reads still build only one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(SettingsBaseViewModel.class), null));

    public SettingsEmailFragment() {
        // Uses the same BindingInflater as the first-name screen, so bindView and render cast the
        // binding to SettingsEditBinding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        // Throws ClassCastException if the binding is of any other type.
        SettingsEditBinding typedBinding = (SettingsEditBinding) binding;
        SettingsBaseViewModel viewModel = getViewModel();
        typedBinding.labelText.setText(R.string.email);
        typedBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the whole current text on every edit, not just the changed part.
                viewModel.onValueChanged(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        setOnClick(typedBinding.backButton, () -> {
            viewModel.goBack();
            return Unit.INSTANCE;
        });
        setOnClick(typedBinding.doneText, () -> {
            // Submitting is left to the view model; this screen only reacts to the states it emits
            // afterwards.
            viewModel.onSubmit();
            return Unit.INSTANCE;
        });
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new RootGetterRef(typedBinding)));
    }

    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Reads the binding field directly, so render must only run while the view exists.
        SettingsEditBinding typedBinding = (SettingsEditBinding) binding;
        if (viewState instanceof ActionState.CurrentValue) {
            EditText editText = typedBinding.inputField;
            // Skipped while the field has focus, so the echo of the user's typing keeps the cursor.
            if (!editText.hasFocus()) {
                editText.setText(((ActionState.CurrentValue) viewState).value);
            }
        } else if (viewState instanceof ActionState.CallToAction) {
            typedBinding.doneText.setEnabled(((ActionState.CallToAction) viewState).isEnabled);
        } else if (viewState instanceof ActionState.Error) {
            EmailError error = ((ActionState.Error) viewState).error;
            // NONE hides the message; any other error shows it.
            typedBinding.errorText.setVisibility(error != EmailError.NONE ? View.VISIBLE : View.GONE);
            int errorMessage;
            switch (error) {
                case EMAIL_EXISTS:
                    errorMessage = R.string.existing_email;
                    break;
                case EMAIL_NOT_VALID:
                    errorMessage = R.string.invalid_email;
                    break;
                default:
                    // Covers NONE and any other value, so a hidden message is also cleared to the
                    // empty string.
                    errorMessage = R.string.empty;
            }
            typedBinding.errorText.setText(errorMessage);
        } else {
            // Reached only by an Outcome that is none of the three ActionState types handled
            // above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final SettingsBaseViewModel getViewModel() {
        // Returns the lazy instance as SettingsBaseViewModel, so callers here need no cast.
        return (SettingsBaseViewModel) viewModel.getValue();
    }
}
