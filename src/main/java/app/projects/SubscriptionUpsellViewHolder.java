/*
 * RecyclerView holder for the subscription upsell item. The constructor inflates
 * layout_subscription_upsell without attaching it. initBinding wires the join button to emit on
 * joinClicks through JoinClickListener, and bind turns the free-trial flag off.
 */
package app.projects;

import app.binding.SubscriptionUpsellBinding;
import app.items.TieredProjectItem;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import eco.getgreen.R;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SubscriptionUpsellViewHolder extends BaseProjectViewHolder<TieredProjectItem> {
    public final MutableSharedFlow<Object> joinClicks;

    public SubscriptionUpsellViewHolder(
            LayoutInflater inflater,
            RecyclerView parent,
            MutableSharedFlow joinClickPublisher) {

        super(SubscriptionUpsellBinding.bind(
                inflater.inflate(
                        R.layout.layout_subscription_upsell,
                        parent,
                        false)));

        this.joinClicks = joinClickPublisher;
    }

    @Override
    public final void initBinding(ViewBinding anyBinding) {
        // The listener is set once here rather than on every bind, and it emits through this
        // holder's joinClicks.
        View joinGetGreenButton = ((SubscriptionUpsellBinding) binding).joinGetGreenButton;
        joinGetGreenButton.setOnClickListener(new JoinClickListener(this));
    }

    /**
     * The item's data is not read; every upsell shows the join button with free trial unavailable.
     */
    @Override
    public final void bind(ViewBinding anyBinding, TieredProjectItem item) {
        ((SubscriptionUpsellBinding) binding).joinGetGreenButton.setFreeTrialAvailable(false);
    }
}
