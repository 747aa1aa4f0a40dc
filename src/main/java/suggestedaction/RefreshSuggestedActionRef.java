/*
 * Bound reference to refreshSuggestedAction, used as the refresh button's click handler. The view
 * model is captured when the fragment binds its views, and invoke returns Unit.
 */
package suggestedaction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import suggested.SuggestedActionViewModel;

public final class RefreshSuggestedActionRef extends FunctionReferenceImpl implements Function0 {

    public RefreshSuggestedActionRef(SuggestedActionViewModel viewModel) {
        super(0, viewModel, SuggestedActionViewModel.class, "refreshSuggestedAction", "refreshSuggestedAction()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SuggestedActionViewModel)this.receiver).refreshSuggestedAction();
        return Unit.INSTANCE;
    }

}
