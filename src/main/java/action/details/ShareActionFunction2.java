/*
 * Exposes ActionDetailsViewModel.shareAction as a zero-argument Kotlin function bound to one view
 * model, for use as a Function0 callback.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareActionFunction2 extends FunctionReferenceImpl implements Function0 {

    public ShareActionFunction2(ActionDetailsViewModel actionDetailsViewModel) {
        // Arity 0, bound receiver, owning class, method name and JVM signature describe the
        // reference to the Kotlin runtime.
        super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "shareAction", "shareAction()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ActionDetailsViewModel) this.receiver).shareAction();
        // The void call is followed by Unit, as a Function0 must return an object.
        return Unit.INSTANCE;
    }
}
