/*
 * Adapts ActionDetailsViewModel.showExternalLink to a one-argument Kotlin function. invoke casts
 * its argument to ExternalLink, rejects null and forwards it, returning Unit.
 */
package action.details;

import app.details.ActionDetailsViewModel;
import app.domain.ExternalLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowExternalLinkFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * An argument that is not an ExternalLink fails the cast before the null check runs.
     */
    @Override
    public final Object invoke(Object object) {
        ExternalLink externalLink = (ExternalLink) object;
        Intrinsics.checkNotNullParameter(externalLink, "p0");
        ((ActionDetailsViewModel) this.receiver).showExternalLink(externalLink);
        return Unit.INSTANCE;
    }

    /**
     * Stores the view model as the bound receiver, along with arity 1, the method name and its
     * signature.
     */
    public ShowExternalLinkFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showExternalLink", "showExternalLink(Lagency/five/getgreen/shared/model/ExternalLink;)V", 0);
    }
}
