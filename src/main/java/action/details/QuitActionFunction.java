/*
 * Exposes ActionDetailsViewModel.quitAction as a zero-argument Kotlin function bound to one view
 * model, usable anywhere a Function0 callback is taken.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QuitActionFunction extends FunctionReferenceImpl implements Function0 {

    public QuitActionFunction(ActionDetailsViewModel actionDetailsViewModel) {
        // The name and JVM signature must match the view model method for the Kotlin runtime to
        // describe the reference.
        super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "quitAction", "quitAction()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ActionDetailsViewModel) this.receiver).quitAction();
        // Unit is returned because a Function0 must yield an object.
        return Unit.INSTANCE;
    }
}
