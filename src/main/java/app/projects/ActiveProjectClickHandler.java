/*
 * Wraps ProjectsPremiumViewModel.showActiveProjectDetails as a no-argument Kotlin function, which
 * ProjectsPremiumFragment attaches to the active project card. Each invoke calls that method on
 * the bound view model and returns Unit.
 */
package app.projects;

import app.projects2.ProjectsPremiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActiveProjectClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ProjectsPremiumViewModel) this.receiver).showActiveProjectDetails();
        return Unit.INSTANCE;
    }

    public ActiveProjectClickHandler(ProjectsPremiumViewModel viewModel) {
        super(0, viewModel, ProjectsPremiumViewModel.class, "showActiveProjectDetails", "showActiveProjectDetails()V", 0);
    }
}
