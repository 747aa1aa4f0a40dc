package app.subscriptions.overview;

import app.binding.SubscriptionUpsellBinding;
import app.subscription.flow.OverviewViewModelBase;

import bp.Unit;

import mp.Function1;

import np.Intrinsics;
import np.Lambda;

/**
 * Callback that logs a price event with the selected price and the text currently shown in the
 * upsell price view.
 */
public final class SubmitPriceAction extends Lambda implements Function1 {
    public final SubscriptionUpsellBinding $binding;
    public final SubscriptionOverviewFragment this$0;

    public SubmitPriceAction(SubscriptionOverviewFragment subscriptionOverviewFragment, SubscriptionUpsellBinding subscriptionUpsellBinding) {
        super(1);
        this.this$0 = subscriptionOverviewFragment;
        this.$binding = subscriptionUpsellBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        String price = (String) obj;
        Intrinsics.checkNotNullParameter(price, "price");
        ((OverviewViewModelBase) this.this$0.viewModel$delegate.getValue()).logEvent(price, this.$binding.price.getText().toString());
        return Unit.INSTANCE;
    }
}
