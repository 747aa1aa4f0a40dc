package action.details;

import app.details.ActionDetailsViewModel;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Method reference forwarding an action id to the action details view model's showActionDetails;
 * null ids throw.
 */
public final class ShowActionDetailsFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String actionId = (String) object;
        Intrinsics.f(actionId, "p0");
        ((ActionDetailsViewModel) h).showActionDetails(actionId);
        return Unit.INSTANCE;
    }

    public ShowActionDetailsFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showActionDetails", "showActionDetails(Ljava/lang/String;)V", 0);
    }
}
