/*
 * Wraps one AllProjectsViewModel as a no-argument callable: each invoke calls that model's goBack
 * and returns Unit, so it fits click helpers that expect a Function0.
 */
package app.projects;

import app.projects2.AllProjectsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class GoBackRef extends FunctionReference implements Function0 {
    public GoBackRef(AllProjectsViewModel allProjectsViewModel) {
        super(0, allProjectsViewModel, AllProjectsViewModel.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AllProjectsViewModel) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
