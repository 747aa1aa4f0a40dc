/*
 * Turns clicks on the upsell join button into a new Object emitted on the holder's joinClicks
 * flow. tryEmit never suspends, and its result is ignored here.
 */
package app.projects;

import android.view.View;

public final class JoinClickListener implements View.OnClickListener {
    public final SubscriptionUpsellViewHolder holder;

    @Override
    public final void onClick(View it) {
        this.holder.joinClicks.tryEmit(new Object());
    }

    public JoinClickListener(SubscriptionUpsellViewHolder holder) {
        this.holder = holder;
    }
}
