/*
 * Base TextWatcher whose before and during callbacks are empty and final, so subclasses supply
 * only afterTextChanged.
 */
package app.helpers;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
