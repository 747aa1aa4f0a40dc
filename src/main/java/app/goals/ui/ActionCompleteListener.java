/*
 * Click listener for a card's complete button. It emits the whole Action, not just its id, on the
 * holder's actionCompletes flow.
 */
package app.goals.ui;

import android.view.View;

import app.items.ActiveActionItem;

public final class ActionCompleteListener implements View.OnClickListener {

  public final GoalCardViewHolder owner;
  public final ActiveActionItem actionItem;

  public ActionCompleteListener(GoalCardViewHolder owner, ActiveActionItem actionItem) {
    super();
    this.owner = owner;
    this.actionItem = actionItem;
  }

  @Override
  public final void onClick(View view) {
    this.owner.actionCompletes.tryEmit(this.actionItem.action);
  }
}
