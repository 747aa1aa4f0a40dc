package app.projects;

import app.projects2.ProjectDetailViewModel;

import functions.Function0;

import jvm.FunctionReference;

import stdlib.Unit;

/**
 * Forwards the back action to ProjectDetailViewModel.goBack.
 */
public final class SupportersGoBackRef extends FunctionReference implements Function0 {
    public SupportersGoBackRef(ProjectDetailViewModel projectDetailViewModel) {
        super(0, projectDetailViewModel, ProjectDetailViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProjectDetailViewModel) this.h).goBack();
        return Unit.a;
    }
}
