/*
 * Binds ActionDetailsViewModel.shareAction to one view model as a no-argument Kotlin function.
 * Invoking it calls shareAction on that view model and returns Unit.INSTANCE, as Function0
 * requires.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class ShareDetailsFunction extends FunctionReferenceImpl implements Function0 {

    public ShareDetailsFunction(ActionDetailsViewModel actionDetailsViewModel) {
        super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "shareAction", "shareAction()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ActionDetailsViewModel) receiver).shareAction();
        return Unit.INSTANCE;
    }
}
