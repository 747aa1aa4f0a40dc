/*
 * Bound function reference that calls goBack on the view model it was built with and returns Unit,
 * so it fits anywhere a no-argument Kotlin function is expected.
 */
package app.subscriptions.overview;

import app.subscription.flow.OverviewViewModelBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackAction extends FunctionReferenceImpl implements Function0 {
    public GoBackAction(OverviewViewModelBase overviewViewModelBase) {
        super(0, overviewViewModelBase, OverviewViewModelBase.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((OverviewViewModelBase) this.receiver).goBack();
        return Unit.INSTANCE;
    }
}
