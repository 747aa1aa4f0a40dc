/*
 * Carries the inputs for creating a view model as public final fields, set once by the single
 * constructor from a factory, a scope, default arguments, a view model store and a saved-state
 * owner.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import np.d_2;

import tp.c_2;

public final class ViewModelFactoryArgs<T> {
    public final c_2<T> factory;
    public final rr.a_2 extras;
    public final mp.a_2<qr.a_2> scope;
    public final Bundle defaultArgs;
    public final ViewModelStore viewModelStore;
    public final androidx.savedstate.c_2 savedStateOwner;

    public ViewModelFactoryArgs(d_2 factory, mp.a_2 scope, Bundle defaultArgs, ViewModelStore viewModelStore, androidx.savedstate.c_2 savedStateOwner) {
        this.factory = (c_2<T>) factory;
        // No constructor takes extras, so this field is always null and readers must handle that.
        this.extras = null;
        this.scope = scope;
        this.defaultArgs = defaultArgs;
        this.viewModelStore = viewModelStore;
        this.savedStateOwner = savedStateOwner;
    }
}
