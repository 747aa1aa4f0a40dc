/*
 * TextWatcher that passes the whole zip code field text to PlaceViewModel.selectPlace after every
 * change; the before and on callbacks do nothing.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import app.settings.flow.PlaceViewModel;

/**
 * "edit zip code" edit menu in Settings screen
 */
public final class ZipCodeTextWatcher implements TextWatcher {
    public ZipCodeTextWatcher(ZipCodeFragment owner) {
        this.owner = owner;
    }


    /**
     * The view model is read from the fragment's lazy field on each call; a null Editable arrives
     * as the text "null".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((PlaceViewModel) owner.viewModel.getValue()).selectPlace(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final ZipCodeFragment owner;
}
