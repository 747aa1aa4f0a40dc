package suggestedaction;

import androidx.lifecycle.j0_2;

import viewmodels.ViewModelLazyKt;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

import suggested.SuggestedActionViewModel;

/**
 * Supplies the lazy initializer that creates the SuggestedActionViewModel scoped to the given
 * owner, using the default factory.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {

    public ViewModelInitializer(j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    public final j0_2 owner;

    @Override
    public final Object invoke() {
        // A null factory argument selects the owner's default view model factory.
        return ViewModelLazyKt.createViewModelLazy(this.owner, Reflection.getOrCreateKotlinClass(SuggestedActionViewModel.class), null);
    }
}
