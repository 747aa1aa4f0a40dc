/*
 * Join-button click handler: each click emits a new Object into the holder's shared join-click
 * flow with tryEmit, which never suspends.
 */
package app.ledger;

import android.view.View;

public final class JoinClickListener implements View.OnClickListener {
    public final SubscriptionUpsellHolder holder;

    public JoinClickListener(SubscriptionUpsellHolder subscriptionUpsellHolder) {
        this.holder = subscriptionUpsellHolder;
    }

    public final void onClick(View view) {
        this.holder.joinClickEvents.tryEmit(new Object());
    }
}
