package app.projects;

import app.projects2.ProjectsPremiumViewModel;

import bp.Unit;
import mp.Function0;
import np.FunctionReferenceImpl;

/**
 * Click handler for "see all projects"; calls showAllProjects on the view model it was built with.
 */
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
