/*
 * Adapts ActionDetailsViewModel.showActionsInCategory to a one-argument Kotlin function. invoke
 * casts its argument to a category string, rejects null and forwards it, returning Unit.
 */
package action.details;

import app.details.ActionDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowActionsInCategoryFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String category = (String) object;
        Intrinsics.checkNotNullParameter(category, "p0");
        ((ActionDetailsViewModel) this.receiver).showActionsInCategory(category);
        return Unit.INSTANCE;
    }

    /**
     * Stores the view model as the bound receiver, along with arity 1, the method name and its
     * signature.
     */
    public ShowActionsInCategoryFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showActionsInCategory", "showActionsInCategory(Ljava/lang/String;)V", 0);
    }
}
