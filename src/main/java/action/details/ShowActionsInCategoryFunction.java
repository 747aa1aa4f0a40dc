package action.details;

import app.details.ActionDetailsViewModel;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Method reference forwarding a category name (the value CategoryClickListener emits) to
 * showActionsInCategory.
 */
public final class ShowActionsInCategoryFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String category = (String) object;
        Intrinsics.f(category, "p0");
        ((ActionDetailsViewModel) h).showActionsInCategory(category);
        return Unit.INSTANCE;
    }

    public ShowActionsInCategoryFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showActionsInCategory", "showActionsInCategory(Ljava/lang/String;)V", 0);
    }
}
