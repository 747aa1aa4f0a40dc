/*
 * Builds a factory whose superclass receives a state registry owner and a second value, both taken
 * from the config. The static helper runs inside the super call, so the scope check and a missing
 * owner, which throws IllegalStateException, fail before any field is set. The scope and config
 * are stored only after super returns.
 */
package app.viewmodel2;

import androidx.lifecycle.a_2;
import androidx.lifecycle.g0_2;
import androidx.savedstate.c_2;

import np.j_2;

public final class ScopedViewModelFactory2<T extends g0_2> extends a_2 {
    public final tr.b_2 scope;
    public final fr.b_2<T> config;

    // Checks the scope and fetches the registry owner before the super constructor runs
    private static c_2 savedStateOwner(tr.b_2 stateHolder, fr.b_2<?> viewModelFactoryArgs) {
        j_2.f(stateHolder, "scope");
        c_2 owner = viewModelFactoryArgs.f;
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
    }

    public ScopedViewModelFactory2(tr.b_2 stateHolder, fr.b_2<T> viewModelFactoryArgs) {
        super(savedStateOwner(stateHolder, viewModelFactoryArgs), viewModelFactoryArgs.d);
        this.scope = stateHolder;
        this.config = viewModelFactoryArgs;
    }
}
