/*
 * List adapter for a project's supporters: whatever the view type, each row is a
 * GoalItemViewHolder built with the shared supportersClicks flow and the extra argument 1, while
 * binding and diffing come from BaseListAdapter. SupportersFragment observes supportersClicks to
 * open public profiles.
 */
package app.projects;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;

import app.goals.ui.GoalItemViewHolder;

import app.items.SupporterItem;

import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ui.ColorUtils;

public final class SupportersAdapter extends BaseListAdapter<SupporterItem, GoalItemViewHolder> {
    public final MutableSharedFlow supportersClicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new GoalItemViewHolder(ViewUtils.inflaterFor((RecyclerView) recyclerView, "from(parent.context)"), (RecyclerView) recyclerView, this.supportersClicks, 1);
    }
}
