/*
 * Adapts ActionDetailsViewModel.showActionDetails to a one-argument Kotlin function. invoke casts
 * its argument to an action id string, rejects null and forwards it, returning Unit.
 */
package action.details;

import app.details.ActionDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowActionDetailsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String actionId = (String) object;
        Intrinsics.checkNotNullParameter(actionId, "p0");
        ((ActionDetailsViewModel) this.receiver).showActionDetails(actionId);
        return Unit.INSTANCE;
    }

    /**
     * Stores the view model as the bound receiver, along with arity 1, the method name and its
     * signature.
     */
    public ShowActionDetailsFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showActionDetails", "showActionDetails(Ljava/lang/String;)V", 0);
    }
}
