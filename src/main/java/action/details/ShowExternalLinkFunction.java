package action.details;

import app.details.ActionDetailsViewModel;
import app.domain.ExternalLink;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Method reference forwarding an ExternalLink to the view model's showExternalLink; a null link
 * throws before the call.
 */
public final class ShowExternalLinkFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ExternalLink externalLink = (ExternalLink) object;
        Intrinsics.f(externalLink, "p0");
        ((ActionDetailsViewModel) h).showExternalLink(externalLink);
        return Unit.INSTANCE;
    }

    public ShowExternalLinkFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showExternalLink", "showExternalLink(Lagency/five/getgreen/shared/model/ExternalLink;)V", 0);
    }
}
