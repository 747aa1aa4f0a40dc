package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import agency.five.getgreen.androidApp.screen.createaccount.CreateAccountFragment;
import binding.FragmentCreateAccountBinding;
import createaccount.CreateAccountViewInfo;
import createaccount.CreateAccountViewModel;
import createaccount.FieldType;

/**
 * Watches one field of the sign-up form: each edit hands the whole form to the view model and
 * clears the errors of the field it is tagged with.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final CreateAccountFragment fragment;
    public final FieldType field;

    public FieldTextWatcher(CreateAccountFragment fragment, FieldType field) {
        this.fragment = fragment;
        this.field = field;
    }

    /**
     * Only the finished edit matters, so the earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // All three fields are read, not only the watched one, so the view model always holds the
        // whole form.
        FragmentCreateAccountBinding binding = CreateAccountFragment.getBinding(fragment);
        CreateAccountViewModel viewModel = (CreateAccountViewModel) fragment.getViewModel();
        viewModel.updateViewInfo(new CreateAccountViewInfo(String.valueOf(binding.firstName.getText()),
                String.valueOf(binding.email.getText()), String.valueOf(binding.password.getText())));
        // Runs after updateViewInfo, so validation sees the text just typed.
        viewModel.validateField(field);
    }
}
