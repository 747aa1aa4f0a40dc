/*
 * Adapter that builds NotificationViewHolder rows and gives every holder the same two event flows,
 * one for card clicks and one for dismiss actions. Both flows are created in the constructor, so
 * their collectors receive events from all rows of this adapter.
 */
package app.goals.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.items.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.domain.ViewUtils;

import app.recycler.BaseListAdapter;

import ui.ColorUtils;

/**
 * List adapter for notification cards.
 */
public final class NotificationListAdapter
  extends BaseListAdapter {

    public final MutableSharedFlow notificationClickPublisher;
    public final MutableSharedFlow notificationDismissPublisher;

    /**
     * No diff callback is passed here, so the base class's no-argument constructor runs.
     */
    public NotificationListAdapter() {
        notificationClickPublisher = ColorUtils.createEventFlow();
        notificationDismissPublisher = ColorUtils.createEventFlow();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast assumes a RecyclerView parent.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new NotificationViewHolder(inflater, parent, notificationClickPublisher, notificationDismissPublisher);
    }
}
