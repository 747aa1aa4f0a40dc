package app.projects;

import app.projects2.ProjectsPremiumViewModel;

import bp.Unit;
import mp.Function0;
import np.FunctionReferenceImpl;

/**
 * Click handler for "see all supporters"; calls showAllSupporters on the view model it was built
 * with.
 */
public final class AllSupportersClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ProjectsPremiumViewModel) this.receiver).showAllSupporters();
        return Unit.INSTANCE;
    }

    public AllSupportersClickHandler(ProjectsPremiumViewModel viewModel) {
        super(0, viewModel, ProjectsPremiumViewModel.class, "showAllSupporters", "showAllSupporters()V", 0);
    }
}
