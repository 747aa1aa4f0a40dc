package app.projects;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;

import app.items.ProjectItem;
import app.items.SubscriptionUpsellItem;
import app.items.TieredProjectItem;

import app.recycler.BaseListAdapter;

import jvm.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.r0_2;

import ui.ColorUtils;

/**
 * Shows project cards and a subscription upsell entry, each with its own click flow.
 */
public final class ProjectListAdapter extends BaseListAdapter<TieredProjectItem, BaseProjectViewHolder> {
    public final r0_2 headerClicks = ColorUtils.createEventFlow();
    public final r0_2 projectClicks = ColorUtils.createEventFlow();

    @Override
    public final int getItemViewType(int position) {
        TieredProjectItem tieredProjectItem = (TieredProjectItem) this.c.f.get(position);
        if (tieredProjectItem instanceof ProjectItem) {
            return 1;
        }
        if (tieredProjectItem instanceof SubscriptionUpsellItem) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView recyclerView, int viewType) {
        Intrinsics.f(recyclerView, "parent");
        if (viewType == 1) {
            return new ProjectCardViewHolder(ViewUtils.inflaterFrom(recyclerView, "from(parent.context)"), recyclerView, this.projectClicks);
        } else if (viewType == 2) {
            return new SubscriptionUpsellViewHolder(ViewUtils.inflaterFrom(recyclerView, "from(parent.context)"), recyclerView, this.headerClicks);
        } else {
            throw new IllegalStateException("");
        }
    }
}
