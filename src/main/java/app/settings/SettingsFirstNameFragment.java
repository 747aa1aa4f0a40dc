/*
 * Edit screen for the first name on the shared settings edit layout: bindView sets the label,
 * sends the full text to selectAction on every edit, and connects back to goBack and done to save.
 * render applies the states the view model emits. A CurrentValue state is written into the field
 * only while the user is not in it. CallToAction sets whether done is enabled, and Error shows or
 * hides one fixed message. The view model is resolved lazily from Koin on first use.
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
import app.domain.FirstNameError;
import app.settings.flow.ActionViewModel;
import app.settings.flow.ErrorActionState;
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
 * Edit screen for the first name, opened from the settings' first-name row: pushes typed text to
 * the first-name view model and renders the value, button-enabled and error states it emits.
 */
public final class SettingsFirstNameFragment extends BaseFragment {

    /**
     * Resolved through Koin's getViewModel with this fragment as the ViewModelStoreOwner;
     * SYNCHRONIZED makes concurrent first reads still build only one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(ActionViewModel.class), null));

    public SettingsFirstNameFragment() {
        // Uses the same BindingInflater as the email screen, so bindView and render cast the
        // binding to SettingsEditBinding.
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        // Throws ClassCastException if the binding is of any other type.
        SettingsEditBinding typedBinding = (SettingsEditBinding) binding;
        ActionViewModel viewModel = getViewModel();
        typedBinding.labelText.setText(R.string.first_name);
        typedBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Sends the whole current text on every edit, not just the changed part.
                viewModel.selectAction(String.valueOf(editable));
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
            // Saving is left to the view model; this screen only reacts to the states it emits
            // afterwards.
            viewModel.save();
            return Unit.INSTANCE;
        });
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new RootGetterRef(typedBinding)));
    }

    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Reads the binding field directly, so render must only run while the view exists.
        SettingsEditBinding typedBinding = (SettingsEditBinding) binding;
        if (viewState instanceof ErrorActionState.CurrentValue) {
            EditText editText = typedBinding.inputField;
            // Skipped while the field has focus, so the echo of the user's typing keeps the cursor.
            if (!editText.hasFocus()) {
                editText.setText(((ErrorActionState.CurrentValue) viewState).value);
            }
        } else if (viewState instanceof ErrorActionState.CallToAction) {
            typedBinding.doneText.setEnabled(((ErrorActionState.CallToAction) viewState).isEnabled);
        } else if (viewState instanceof ErrorActionState.Error) {
            FirstNameError error = ((ErrorActionState.Error) viewState).error;
            // NONE hides the message; any other error shows it.
            typedBinding.errorText.setVisibility(error != FirstNameError.NONE ? View.VISIBLE : View.GONE);
            // Every error other than NONE maps to the same invalid_first_name text, and NONE
            // clears the text to the empty string.
            typedBinding.errorText.setText(error != FirstNameError.NONE ? R.string.invalid_first_name : R.string.empty);
        } else {
            // Reached only by an Outcome that is none of the three ErrorActionState types handled
            // above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final ActionViewModel getViewModel() {
        // Returns the lazy instance as ActionViewModel, so callers here need no cast.
        return (ActionViewModel) viewModel.getValue();
    }
}
