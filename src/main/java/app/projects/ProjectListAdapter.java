/*
 * Adapter for the projects list, which mixes project cards with a subscription upsell row.
 * getItemViewType maps each item's class to a view type, and onCreateViewHolder builds the
 * matching holder, giving project cards the projectClicks flow and the upsell row the headerClicks
 * flow. ProjectListFragment observes both flows, while binding and diffing come from
 * BaseListAdapter.
 */
package app.projects;

import ui.ColorUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;

import app.items.ProjectItem;
import app.items.SubscriptionUpsellItem;
import app.items.TieredProjectItem;

import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableSharedFlow;


public final class ProjectListAdapter extends BaseListAdapter<TieredProjectItem, BaseProjectViewHolder<TieredProjectItem>> {
    public final MutableSharedFlow headerClicks = ColorUtils.createEventFlow();
    public final MutableSharedFlow projectClicks = ColorUtils.createEventFlow();

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is ProjectItem and type 2 is SubscriptionUpsellItem; any other TieredProjectItem
        // subtype throws, so a new subtype needs a branch here and in onCreateViewHolder.
        TieredProjectItem tieredProjectItem = (TieredProjectItem) getCurrentList().get(position);
        if (tieredProjectItem instanceof ProjectItem) {
            return 1;
        }
        if (tieredProjectItem instanceof SubscriptionUpsellItem) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == 1) {
            return new ProjectCardViewHolder(ViewUtils.inflaterFor((RecyclerView) recyclerView, "from(parent.context)"), (RecyclerView) recyclerView, this.projectClicks);
        } else if (viewType == 2) {
            return new SubscriptionUpsellViewHolder(ViewUtils.inflaterFor((RecyclerView) recyclerView, "from(parent.context)"), (RecyclerView) recyclerView, this.headerClicks);
        } else {
            throw new IllegalStateException("");
        }
    }
}
