package app.actions2;

import app.actions4.BaseActionsViewModel;
import app.domain.Action;

import bp.Unit;

import mp.Function1;

import np.Intrinsics;

/**
 * Bound reference to showActionDetails on the view model passed in, fed from the adapter's click
 * flow.
 */
public final class ShowDetailsFunction extends np.h_2 implements Function1 {
		public ShowDetailsFunction(BaseActionsViewModel vm) {
			super(1, vm, BaseActionsViewModel.class, "showActionDetails",
					"showActionDetails(Lagency/five/getgreen/shared/model/Action;)V", 0);
		}

		@Override public final Object invoke(Object obj) {
			Action action = (Action) obj;
			// A null action is rejected here before the view model is called.
			Intrinsics.f(action, "p0");
			((BaseActionsViewModel) this.h).showActionDetails(action);
			return Unit.a;
		}
	}
