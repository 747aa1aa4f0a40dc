/*
 * Callable reference that forwards an Action to showActionDetails on the view model it was built
 * with. The fragment applies it to each item from the adapter's click flow.
 */
package app.actions2;

import app.actions4.BaseActionsViewModel;
import app.domain.Action;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDetailsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
		public ShowDetailsFunction(BaseActionsViewModel vm) {
			super(1, vm, BaseActionsViewModel.class, "showActionDetails",
					"showActionDetails(Lagency/five/getgreen/shared/model/Action;)V", 0);
		}

		@Override public final Object invoke(Object obj) {
			// The argument arrives untyped. A non-Action throws ClassCastException, and null fails
			// the not-null check before the view model is called.
			Action action = (Action) obj;
			Intrinsics.checkNotNullParameter(action, "p0");
			((BaseActionsViewModel) this.receiver).showActionDetails(action);
			// Unit is returned because Function1 must yield an object.
			return Unit.INSTANCE;
		}
	}
