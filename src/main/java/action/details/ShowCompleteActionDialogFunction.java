/*
 * Adapts ActionDetailsViewModel.showCompleteActionDialog into a no-argument Kotlin function bound
 * to one view model instance. invoke forwards the call and returns Unit.INSTANCE, since Function0
 * must produce an object result.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class ShowCompleteActionDialogFunction extends FunctionReferenceImpl implements Function0 {

    public ShowCompleteActionDialogFunction(ActionDetailsViewModel actionDetailsViewModel) {
        super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "showCompleteActionDialog", "showCompleteActionDialog()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ActionDetailsViewModel) receiver).showCompleteActionDialog();
        return Unit.INSTANCE;
    }
}
