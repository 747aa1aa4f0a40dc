/*
 * Callback that receives a price string and logs an event through the overview fragment's view
 * model, pairing that price with the text currently shown in the binding's price view.
 */
package app.subscriptions.overview;

import app.binding.FragmentSubscriptionOverviewBinding;
import app.subscription.flow.OverviewViewModelBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitPriceAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final FragmentSubscriptionOverviewBinding $binding;
    public final SubscriptionOverviewFragment this$0;

    public SubmitPriceAction(SubscriptionOverviewFragment subscriptionOverviewFragment, FragmentSubscriptionOverviewBinding subscriptionUpsellBinding) {
        super(1);
        this.this$0 = subscriptionOverviewFragment;
        this.$binding = subscriptionUpsellBinding;
    }

    @Override
    public final Unit invoke(String price) {
        // A null price throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(price, "price");
        // The price view is read when the callback fires, not when it is built, so the logged text
        // is whatever is on screen at that moment.
        this.this$0.getViewModel().logEvent(price, this.$binding.price.getText().toString());
        return Unit.INSTANCE;
    }
}
