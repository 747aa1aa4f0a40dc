/*
 * Bound function reference that calls supportProject on the given view model and returns Unit; the
 * confirmation fragment sets it as the select-project button's click action.
 */
package app.subscriptions.overview;

import app.subscription.flow.PartnerViewModelBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupportProjectAction extends FunctionReferenceImpl implements Function0 {
    public SupportProjectAction(PartnerViewModelBase partnerViewModelBase) {
        super(0, partnerViewModelBase, PartnerViewModelBase.class, "supportProject", "supportProject()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PartnerViewModelBase) this.receiver).supportProject();
        return Unit.INSTANCE;
    }
}
