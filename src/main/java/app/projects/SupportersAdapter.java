package app.projects;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;

import app.goals.ui.GoalItemViewHolder;

import app.items.SupporterItem;

import app.recycler.BaseListAdapter;

import jvm.Intrinsics;

import kotlinx.coroutines.flow.r0_2;

import ui.ColorUtils;

/**
 * Every row uses GoalItemViewHolder; viewType is ignored.
 */
public final class SupportersAdapter extends BaseListAdapter<SupporterItem, GoalItemViewHolder> {
    public final r0_2 supportersClicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView recyclerView, int viewType) {
        Intrinsics.f(recyclerView, "parent");
        // Clicks from every holder go into one shared flow.
        return new GoalItemViewHolder(ViewUtils.inflaterFrom(recyclerView, "from(parent.context)"), recyclerView, this.supportersClicks, 1);
    }
}
