/*
 * Adapter for goal cards: it diffs rows with a PayloadDiffCallback and builds each row as a
 * GoalViewHolder. Every holder receives the same actionClickPublisher created in the constructor,
 * so one collector of that flow sees events from every card.
 */
package app.goals.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.items.GoalItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.domain.ViewUtils;

import app.recycler.BaseListAdapter;
import app.recycler.PayloadDiffCallback;

import ui.ColorUtils;

/**
 * List adapter for goal cards.
 */
public final class GoalListAdapter
extends BaseListAdapter {

    public final MutableSharedFlow actionClickPublisher;

    public GoalListAdapter() {
        super(new PayloadDiffCallback());
        actionClickPublisher = ColorUtils.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast assumes the adapter is attached only to a RecyclerView; any other ViewGroup
        // parent fails with ClassCastException.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new GoalViewHolder(inflater, parent, actionClickPublisher);
    }
}
