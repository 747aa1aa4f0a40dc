/*
 * Holder for the subscription upsell row, which is view type 5 in LedgerAdapter. initBinding
 * attaches a JoinClickListener to the join button, and each tap is pushed into the adapter's
 * shared flow, which the fragment observes.
 */
package app.ledger;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.SubscriptionUpsellBinding;
import app.items.UpsellItem;
import app.projects.BaseProjectViewHolder;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SubscriptionUpsellHolder extends BaseProjectViewHolder<UpsellItem> {
    /**
     * The adapter's joinClicks flow, shared by every upsell holder that adapter creates.
     */
    public final MutableSharedFlow<Object> joinClickEvents;

    public SubscriptionUpsellHolder(LayoutInflater layoutInflater, RecyclerView recyclerView, SharedFlowImpl joinClickPublisher) {
        super(inflateBinding(layoutInflater, recyclerView, joinClickPublisher));
        this.joinClickEvents = joinClickPublisher;
    }

    /**
     * Static so that it can run inside the super call; the publisher is only null-checked here,
     * since the field cannot be set before super returns.
     */
    public static SubscriptionUpsellBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, SharedFlowImpl joinClickPublisher) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(joinClickPublisher, "joinClickPublisher");
        return SubscriptionUpsellBinding.bind(layoutInflater.inflate(R.layout.layout_subscription_upsell, recyclerView, false));
    }

    /**
     * Marks the join button as having no free trial on every bind; the item itself is not read.
     */
    @Override
    public final void bind(ViewBinding viewBinding, UpsellItem obj) {
        Intrinsics.checkNotNullParameter((SubscriptionUpsellBinding) viewBinding, "<this>");
        ((SubscriptionUpsellBinding) this.binding).joinGetGreenButton.setFreeTrialAvailable(false);
    }

    @Override
    public final void initBinding(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter((SubscriptionUpsellBinding) viewBinding, "<this>");
        ((SubscriptionUpsellBinding) this.binding).joinGetGreenButton.setOnClickListener(new JoinClickListener(this));
    }
}
