/*
 * Bound function reference that calls toggleDetails on the overview view model it was built with,
 * returning Unit so it fits any no-argument Kotlin function slot.
 */
package app.subscriptions.overview;

import app.subscription.flow.OverviewViewModelBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToggleDetailsAction extends FunctionReferenceImpl implements Function0 {
    public ToggleDetailsAction(OverviewViewModelBase overviewViewModelBase) {
        super(0, overviewViewModelBase, OverviewViewModelBase.class, "toggleDetails", "toggleDetails()V", 0);
    }

    @Override
    public final Object invoke() {
        ((OverviewViewModelBase) this.receiver).toggleDetails();
        return Unit.INSTANCE;
    }
}
