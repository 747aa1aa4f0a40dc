package app.projects;

import app.binding.SubscriptionUpsellBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b6.ViewBinding;

import eco.getgreen.R;

import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.r0_2;

/**
 * Footer row that offers a subscription through the join button.
 */
public final class SubscriptionUpsellViewHolder extends BaseProjectViewHolder {
    public final m0_2<Object> joinClicks;

    public SubscriptionUpsellViewHolder(
            LayoutInflater inflater,
            RecyclerView parent,
            r0_2 joinClickPublisher) {

        super(SubscriptionUpsellBinding.bind(
                inflater.inflate(
                        R.layout.layout_subscription_upsell,
                        parent,
                        false)));

        this.joinClicks = joinClickPublisher;
    }

    /**
     * Reads the holder's own binding field, not the argument passed in, to attach the join
     * listener.
     */
    @Override
    public final void bindFooter(ViewBinding anyBinding) {
        View joinGetGreenButton = ((SubscriptionUpsellBinding) binding).joinGetGreenButton;
        joinGetGreenButton.setOnClickListener(new JoinClickListener(this));
    }

    /**
     * The free trial is always marked as unavailable here, whatever item is passed.
     */
    @Override
    public final void bind(ViewBinding anyBinding, Object item) {
        ((SubscriptionUpsellBinding) binding).joinGetGreenButton.setFreeTrialAvailable(false);
    }
}
