/*
 * Click listener bound to a notification item. When the view is tapped, it emits the
 * notification's id on the owning NotificationViewHolder's dismiss flow.
 */
package app.goals.ui;

import android.view.View;

import app.items.NotificationItem;

public final class ActionSearchClickListener implements View.OnClickListener {

  public final NotificationViewHolder owner;
  public final NotificationItem item;

  public ActionSearchClickListener(NotificationViewHolder owner, NotificationItem item) {
    super();
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.owner.notificationDismissPublisher.tryEmit(this.item.notification.id);
  }
}
