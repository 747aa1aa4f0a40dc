/*
 * Zero-argument function that builds a state object from the saved state handle and the factory's
 * parameters, which it reads again on every call.
 */
package app.viewmodel2;

import androidx.lifecycle.e0_2;

import np.j_2;
import np.l_2;

public final class StateProviderLambda extends l_2 implements mp.a_2 {
    public final ScopedViewModelFactory2 viewModelFactory;
    public final e0_2 savedStateHandle;

    @Override
    public final Object invoke() {
        ScopedViewModelFactory2 scopedViewModelFactory = this.viewModelFactory;
        // The config's optional supplier gives the parameters; when it is absent or returns null,
        // a new instance built with 0 is used instead, so invoke never works on a null holder.
        mp.a_2 function0 = scopedViewModelFactory.config.c;
        qr.a_2 parameters = function0 != null ? (qr.a_2) function0.invoke() : null;
        if (parameters == null) {
            parameters = new qr.a_2(0);
        }
        j_2.f(this.savedStateHandle, "state");
        return new ir.a_2(this.savedStateHandle, parameters.a);
    }

    public StateProviderLambda(ScopedViewModelFactory2 scopedViewModelFactory, e0_2 savedStateHandle) {
        super(0);
        this.viewModelFactory = scopedViewModelFactory;
        this.savedStateHandle = savedStateHandle;
    }
}
