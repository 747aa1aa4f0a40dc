/*
 * Click listener for a notification card that publishes the bound notification's id on its
 * holder's notificationClickPublisher.
 */
package app.goals.ui;

import android.view.View;

import app.items.NotificationItem;

public final class NotificationItemClickListener
  implements View.OnClickListener {

    public final NotificationViewHolder adapter;
    public final NotificationItem item;

    public NotificationItemClickListener(NotificationViewHolder adapter, NotificationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // tryEmit never suspends, and its boolean result is not checked here.
        this.adapter.notificationClickPublisher.tryEmit(this.item.notification.id);
    }
}
