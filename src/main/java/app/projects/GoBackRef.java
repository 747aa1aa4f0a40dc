package app.projects;

import app.projects2.AllProjectsViewModel;

import functions.Function0;

import jvm.FunctionReference;

import stdlib.Unit;

/**
 * Forwards the back action to the view model's goBack.
 */
public final class GoBackRef extends FunctionReference implements Function0 {
    public GoBackRef(AllProjectsViewModel allProjectsViewModel) {
        super(0, allProjectsViewModel, AllProjectsViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AllProjectsViewModel) this.h).goBack();
        return Unit.a;
    }
}
