/*
 * Click listener for an action card that emits the action's id on the owning holder's actionClicks
 * flow.
 */
package app.goals.ui;

import android.view.View;

import app.items.ActiveActionItem;

public final class ActionClickListener implements View.OnClickListener {

  public final GoalCardViewHolder owner;
  public final ActiveActionItem actionItem;

  public ActionClickListener(GoalCardViewHolder owner, ActiveActionItem actionItem) {
    super();
    this.owner = owner;
    this.actionItem = actionItem;
  }

  @Override
  public final void onClick(View view) {
    // tryEmit never suspends, so the click handler can call it on the UI thread without a
    // coroutine.
    this.owner.actionClicks.tryEmit(this.actionItem.action.id);
  }
}
