/*
 * Exposes ActionDetailsViewModel.acceptAction as a zero-argument Kotlin function bound to one view
 * model instance, so UI code can pass it wherever a Function0 callback is expected.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AcceptActionFunction extends FunctionReferenceImpl implements Function0 {

    public AcceptActionFunction(ActionDetailsViewModel actionDetailsViewModel) {
        // Arity 0, the bound receiver, the owning class, the method name and its JVM signature
        // describe the referenced method to the Kotlin runtime.
        super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "acceptAction", "acceptAction()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ActionDetailsViewModel) this.receiver).acceptAction();
        // A Function0 must return an object, so the void call is followed by Unit.
        return Unit.INSTANCE;
    }
}
