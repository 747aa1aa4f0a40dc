package app.actions.ui2;

import bp.Unit;
import mp.Function1;
import np.FunctionReferenceImpl;
import np.Intrinsics;

/**
 * Routes a recommended card's menu key to the fragment's static menu opener. A null key is
 * rejected first.
 */
public final class RecommendedActionMenuFunction extends FunctionReferenceImpl implements Function1 {
    public RecommendedActionMenuFunction(Object obj) {
        super(1, obj, ExploreFragment.class, "showActionMenu", "showActionMenu(Ljava/lang/String;)V", 0);
    }

    @Override // mp.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "p0");
        ExploreFragment.showActionMenu((ExploreFragment) h, str);
        return Unit.a;
    }
}
