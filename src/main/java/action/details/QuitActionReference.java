/*
 * Packs quitAction of a specific ActionDetailsViewModel into a Function0 so a plain no-argument
 * callback can trigger it.
 */
package action.details;

import app.details.ActionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QuitActionReference extends FunctionReferenceImpl implements Function0 {
	public QuitActionReference(ActionDetailsViewModel actionDetailsViewModel) {
		// Arity 0 with the bound receiver; name and signature identify the referenced method.
		super(0, actionDetailsViewModel, ActionDetailsViewModel.class, "quitAction", "quitAction()V", 0);
	}

	@Override
	public final Object invoke() {
		((ActionDetailsViewModel) this.receiver).quitAction();
		return Unit.INSTANCE;
	}
}
