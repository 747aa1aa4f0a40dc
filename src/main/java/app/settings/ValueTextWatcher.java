/*
 * TextWatcher that sends the edited value to an EditValueViewModel after each change, reading the
 * view model from its UsernameEditFragment owner's lazy field each time.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import app.settings.flow.EditValueViewModel;

public

final class ValueTextWatcher implements TextWatcher {
    public ValueTextWatcher(UsernameEditFragment owner) {
        this.owner = owner;
    }


    /**
     * The lazy's value is cast to EditValueViewModel, so any other type throws ClassCastException;
     * a null Editable arrives as the text "null".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((EditValueViewModel) owner.viewModel.getValue()).onValueChanged(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final UsernameEditFragment owner;
}
