/*
 * Packs acceptAction of one ActionDetailsViewModel into a Function0, letting callers trigger it
 * through a plain callback with no arguments.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AcceptActionReference extends FunctionReferenceImpl implements Function0 {
	public AcceptActionReference(ActionDetailsViewModel actionDetailsViewModel) {
		// The name and signature must match the view model method so Kotlin reflection can resolve
		// it.
		super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "acceptAction", "acceptAction()V", 0);
	}

	@Override
	public final Object invoke() {
		((ActionDetailsViewModel) this.receiver).acceptAction();
		// Unit stands in for the void result.
		return Unit.INSTANCE;
	}
}
