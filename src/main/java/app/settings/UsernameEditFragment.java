/*
 * Screen for editing the username, built on BaseFragment with the settings edit layout. bindView
 * sets the label and wires a text watcher, the back and done clicks, and an observer that hides
 * the keyboard. render then updates the input, the done button or the error text, depending on
 * which state type arrives. Every call goes to one EditValueViewModel, which is created lazily and
 * shared by getViewModel and the click handlers.
 */
package app.settings;

import android.view.View;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;
import android.widget.EditText;
import android.widget.TextView;
import app.binding.SettingsEditBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.domain.UsernameError;
import app.settings.flow.CurrentValueState.CurrentValueStateCallToAction;
import app.settings.flow.CurrentValueState.CurrentValueStateError;
import app.settings.flow.CurrentValueState.CurrentValueStateValue;
import app.settings.flow.EditValueViewModel;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class UsernameEditFragment extends BaseFragment {

    public final Lazy viewModel;

    public UsernameEditFragment() {
        super(BindingInflater.INSTANCE);
        // The view model is resolved on the first getValue call and reused afterwards; the
        // synchronized mode makes concurrent first calls create it only once.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLazy(this));
    }

    @Override
    public final void bindView(ViewBinding binding) {
        SettingsEditBinding typedBinding = (SettingsEditBinding) binding;
        String label = getResources().getString(R.string.username);
        typedBinding.labelText.setText(label);
        typedBinding.inputField.addTextChangedListener(new ValueTextWatcher(this));
        setOnClick(typedBinding.backButton, new EditGoBackRef((EditValueViewModel) viewModel.getValue()));
        setOnClick(typedBinding.doneText, new EditSaveRef((EditValueViewModel) viewModel.getValue()));
        // The observer is registered on the view's lifecycle rather than the fragment's, and
        // RootGetterRef gives it access to this binding.
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new RootGetterRef(typedBinding)));
    }

    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof CurrentValueStateValue) {
            CurrentValueStateValue typedViewState = (CurrentValueStateValue) viewState;
            EditText editText = ((SettingsEditBinding) binding).inputField;
            // Skips the update while the field has focus, so a value echoed back from the view
            // model does not overwrite the text being typed.
            if (!editText.hasFocus()) {
                editText.setText(typedViewState.value);
            }
        } else if (viewState instanceof CurrentValueStateCallToAction) {
            CurrentValueStateCallToAction typedViewState = (CurrentValueStateCallToAction) viewState;
            SettingsEditBinding typedBinding = (SettingsEditBinding) binding;
            // Only the done button changes here; the input and the error text stay as they are.
            typedBinding.doneText.setEnabled(typedViewState.isEnabled);
        } else if (viewState instanceof CurrentValueStateError) {
            CurrentValueStateError typedViewState = (CurrentValueStateError) viewState;
            TextView textView = ((SettingsEditBinding) binding).errorText;
            UsernameError error = typedViewState.error;
            // The text is still set below even when hidden.
            textView.setVisibility(error != UsernameError.NONE ? View.VISIBLE : View.GONE);
            int errorMessage;
            // Maps the error's ordinal to a message: 0 gives existing_username, 1 gives
            // invalid_username and 2 gives empty. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new UsernameError constant needs a case here.
            switch (error.ordinal()) {
                case 0:
                    errorMessage = R.string.existing_username;
                    break;
                case 1:
                    errorMessage = R.string.invalid_username;
                    break;
                case 2:
                    errorMessage = R.string.empty;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(errorMessage);
        } else {
            // Any other Outcome subtype throws, so render accepts only the three CurrentValueState
            // types.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily created instance that bindView passes to the click handlers.
        return (EditValueViewModel) viewModel.getValue();
    }
}
