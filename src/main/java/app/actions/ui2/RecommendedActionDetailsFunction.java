/*
 * Adapts a string from the recommended card list's cardClicks into a call to
 * showRecommendedActionDetails on the presenter passed to the constructor. It returns Unit because
 * Function1 needs a result.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedActionDetailsFunction extends FunctionReferenceImpl implements Function1 {
    public RecommendedActionDetailsFunction(ActionsPresenter actionsPresenter) {
        super(1, actionsPresenter, ActionsPresenter.class, "showRecommendedActionDetails", "showRecommendedActionDetails(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws here, before the presenter is called.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((ActionsPresenter) this.receiver).showRecommendedActionDetails(str);
        return Unit.INSTANCE;
    }
}
