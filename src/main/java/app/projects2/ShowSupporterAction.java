/*
 * Navigation action that opens the public profile for the stored user id on the Navigator it
 * receives, and returns Unit.
 */
package app.projects2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.routing.Navigator;

public final class ShowSupporterAction extends Lambda implements Function1 {
    public final String userGuid;

    public ShowSupporterAction(String userGuid) {
        super(1);
        // ProjectDetailViewModelImpl null-checks the id before constructing this action.
        this.userGuid = userGuid;
    }

    @Override
    public final Object invoke(Object receiver) {
        Navigator navigator = (Navigator)receiver;
        Intrinsics.checkNotNullParameter(navigator, "it");
        navigator.showProfile(this.userGuid);
        return Unit.INSTANCE;
    }
}
