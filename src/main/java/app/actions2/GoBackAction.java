/*
 * Callable reference that calls goBack on the view model it was built with. The fragment uses it
 * as the back button's click handler.
 */
package app.actions2;

import app.actions4.BaseActionsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class GoBackAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
	public GoBackAction(BaseActionsViewModel vm) {
		super(0, vm, BaseActionsViewModel.class, "goBack", "goBack()V", 0);
	}

	@Override public final Object invoke() {
		((BaseActionsViewModel) this.receiver).goBack();
		// Unit is returned because Function0 must yield an object.
		return Unit.INSTANCE;
	}
}
