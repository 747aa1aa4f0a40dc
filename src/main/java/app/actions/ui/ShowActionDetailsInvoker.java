/*
 * A bound one-argument function that forwards a String action id to showActionDetails on the given
 * view model and returns Unit.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowActionDetailsInvoker extends FunctionReferenceImpl implements Function1 {
    public ShowActionDetailsInvoker(ProfileViewModel owner) {
        super(1, owner, ProfileViewModel.class, "showActionDetails", "showActionDetails(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument throws ClassCastException here, and null throws
        // NullPointerException before the view model is reached.
        String actionId = (String) p0;
        Intrinsics.checkNotNullParameter(actionId, "p0");
        ((ProfileViewModel) this.receiver).showActionDetails(actionId);
        return Unit.INSTANCE;
    }
}
