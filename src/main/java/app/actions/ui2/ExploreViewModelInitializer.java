package app.actions.ui2;

import androidx.lifecycle.j0_2;
import app.explore.ActionsPresenter;
import mp.Function0;
import np.Lambda;
import np.Reflection;

/**
 * Resolves the presenter for the given owner by its class, with no extra parameters; called once
 * through the fragment's lazy field.
 */
public final class ExploreViewModelInitializer extends Lambda implements Function0 {
    public final j0_2 $this_viewModel;

    public ExploreViewModelInitializer(j0_2 owner) {
        super(0);
        this.$this_viewModel = owner;
    }

    @Override // mp.Function0
    public final Object invoke() {
        return gr.c_2.a(this.$this_viewModel, Reflection.a(ActionsPresenter.class), null);
    }
}
