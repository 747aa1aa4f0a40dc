package app.goals.ui;

import androidx.lifecycle.j0_2;

import app.home.HomeViewModel;
import mp.a_2;
import np.l_2;

/**
 * Gets the HomeViewModel scoped to owner; the fragment passes itself as owner.
 */
public final class HomeViewModelInitializer extends l_2 implements a_2 {
    public final j0_2 owner;

    public HomeViewModelInitializer(j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        np.d_2 viewModelClass = np.y_2.a(HomeViewModel.class);
        // The null argument is passed as-is, with no extra value for the lookup.
        return gr.c_2.a(this.owner, viewModelClass, null);
    }
}
