/*
 * Wraps ProjectsPremiumViewModel.showAllProjects as a no-argument Kotlin function, which
 * ProjectsPremiumFragment attaches to the subtitleText view. Each invoke calls that method on the
 * bound view model and returns Unit.
 */
package app.projects;

import app.projects2.ProjectsPremiumViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AllProjectsClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ProjectsPremiumViewModel) this.receiver).showAllProjects();
        return Unit.INSTANCE;
    }

    public AllProjectsClickHandler(ProjectsPremiumViewModel viewModel) {
        super(0, viewModel, ProjectsPremiumViewModel.class, "showAllProjects", "showAllProjects()V", 0);
    }
}
