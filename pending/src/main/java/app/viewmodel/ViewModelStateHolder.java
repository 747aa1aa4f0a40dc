/*
 * Holds the view model store of one owner; the only constructor leaves savedStateOwner null, so
 * that field is never set.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.c_2;

public final class ViewModelStateHolder {
    public final ViewModelStore viewModelStore;
    public final c_2 savedStateOwner;

    public ViewModelStateHolder(ViewModelStore viewModelStore) {
        this.viewModelStore = viewModelStore;
        this.savedStateOwner = null;
    }
}
