/*
 * List adapter for the ledger screen that maps each item class to a view type and each view type
 * to a holder. getItemViewType and onCreateViewHolder must agree on the codes 1 to 5:
 * ActionLedgerItem 1, GoalLedgerItem 2, MemberBenefitLedgerItem 3, ProjectContributionLedgerItem
 * 4, SubscriptionUpsellItem 5. Every upsell holder receives the adapter's one joinClicks flow, so
 * the fragment observes a single stream for all of them.
 */
package app.ledger;

import ui.ColorUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.items.LedgerItem;
import app.items.SubscriptionUpsellItem;
import app.items.UpsellItem;
import app.projects.BaseProjectViewHolder;
import app.recycler.BaseListAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class LedgerAdapter extends BaseListAdapter<UpsellItem, BaseProjectViewHolder<UpsellItem>> {
    /**
     * Shared by every SubscriptionUpsellHolder this adapter creates and lives as long as the
     * adapter; the fragment subscribes to it in bindView.
     */
    public final SharedFlowImpl joinClicks = (SharedFlowImpl) ColorUtils.createEventFlow();

    /**
     * Item classes are tested in order, and an item matching none throws
     * NoWhenBranchMatchedException instead of getting a default type. Example: a GoalLedgerItem at
     * position 0 returns 2, which onCreateViewHolder turns into a LeafDebitHolder.
     */
    @Override
    public final int getItemViewType(int i) {
        UpsellItem upsellItem = (UpsellItem) getCurrentList().get(i);
        int hashCode;
        if (upsellItem instanceof LedgerItem.ActionLedgerItem) {
            hashCode = 1;
        } else if (upsellItem instanceof LedgerItem.GoalLedgerItem) {
            hashCode = 2;
        } else if (upsellItem instanceof LedgerItem.MemberBenefitLedgerItem) {
            hashCode = 3;
        } else if (upsellItem instanceof LedgerItem.ProjectContributionLedgerItem) {
            hashCode = 4;
        } else if (upsellItem instanceof SubscriptionUpsellItem) {
            hashCode = 5;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return hashCode;
    }

    /**
     * Any view type outside 1 to 5 throws IllegalStateException; the parent is cast to
     * RecyclerView because every holder constructor takes one.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        BaseProjectViewHolder baseProjectViewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        if (i == 1) {
            Intrinsics.checkNotNullExpressionValue(from, "layoutInflater");
            baseProjectViewHolder = new LedgerViewHolder.LeafEntryHolder(from, (RecyclerView) recyclerView);
        } else if (i == 2) {
            Intrinsics.checkNotNullExpressionValue(from, "layoutInflater");
            baseProjectViewHolder = new LedgerViewHolder.LeafDebitHolder(from, (RecyclerView) recyclerView);
        } else if (i == 3) {
            Intrinsics.checkNotNullExpressionValue(from, "layoutInflater");
            baseProjectViewHolder = new LedgerViewHolder.LeafCreditHolder(from, (RecyclerView) recyclerView);
        } else if (i == 4) {
            Intrinsics.checkNotNullExpressionValue(from, "layoutInflater");
            baseProjectViewHolder = new LedgerViewHolder.ProjectLeafHolder(from, (RecyclerView) recyclerView);
        } else if (i == 5) {
            Intrinsics.checkNotNullExpressionValue(from, "layoutInflater");
            baseProjectViewHolder = new SubscriptionUpsellHolder(from, (RecyclerView) recyclerView, this.joinClicks);
        } else {
            throw new IllegalStateException("");
        }
        return baseProjectViewHolder;
    }
}
