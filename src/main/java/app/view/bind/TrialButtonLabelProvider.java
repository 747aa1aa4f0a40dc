/*
 * Supplies the start-trial label text for a SubscriptionUpsellButton, looked up from the button's
 * current resources on every invoke rather than cached.
 */
package app.view.bind;

import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrialButtonLabelProvider extends Lambda implements Function0 {
    public final SubscriptionUpsellButton button;

    public TrialButtonLabelProvider(SubscriptionUpsellButton subscriptionUpsellButton) {
        super(0);
        this.button = subscriptionUpsellButton;
    }

    @Override
    public final Object invoke() {
        return this.button.getResources().getString(eco.getgreen.R.string.subscription_upsell_start_trial);
    }
}
