/*
 * Zero-argument wrapper that ExploreFragment sets as the search icon's click action; each invoke
 * calls showSearch on the presenter captured at construction and returns Unit.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSearchFunction extends FunctionReferenceImpl implements Function0 {
    public ShowSearchFunction(ActionsPresenter actionsPresenter) {
        super(0, actionsPresenter, ActionsPresenter.class, "showSearch", "showSearch()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ActionsPresenter) this.receiver).showSearch();
        return Unit.INSTANCE;
    }
}
