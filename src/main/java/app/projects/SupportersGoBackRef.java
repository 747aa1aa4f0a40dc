/*
 * Bound no-argument reference to ProjectDetailViewModel.goBack; SupportersFragment passes it to
 * setOnClick for the back button, and each invoke calls goBack and returns Unit.
 */
package app.projects;

import app.projects2.ProjectDetailViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class SupportersGoBackRef extends FunctionReference implements Function0 {
    public SupportersGoBackRef(ProjectDetailViewModel projectDetailViewModel) {
        super(0, projectDetailViewModel, ProjectDetailViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProjectDetailViewModel) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
