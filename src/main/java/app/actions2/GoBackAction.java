package app.actions2;

import app.actions4.BaseActionsViewModel;

import bp.Unit;

import mp.Function0;

/**
 * Bound reference to the view model's goBack; h holds the view model passed in.
 */
public final class GoBackAction extends np.h_2 implements Function0 {
	public GoBackAction(BaseActionsViewModel vm) {
		super(0, vm, BaseActionsViewModel.class, "goBack", "goBack()V", 0);
	}

	@Override public final Object invoke() {
		((BaseActionsViewModel) this.h).goBack();
		return Unit.a;
	}
}
