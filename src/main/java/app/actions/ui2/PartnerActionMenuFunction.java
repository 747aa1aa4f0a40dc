/*
 * Forwards a partner menu-click string to the static ExploreFragment.showActionMenu, using the
 * fragment captured as receiver, and returns Unit.
 */
package app.actions.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerActionMenuFunction extends FunctionReferenceImpl implements Function1 {
    public PartnerActionMenuFunction(Object obj) {
        super(1, obj, ExploreFragment.class, "showActionMenu", "showActionMenu(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws here, so showActionMenu is never reached with one.
        Intrinsics.checkNotNullParameter(str, "p0");
        ExploreFragment.showActionMenu((ExploreFragment) this.receiver, str);
        return Unit.INSTANCE;
    }
}
