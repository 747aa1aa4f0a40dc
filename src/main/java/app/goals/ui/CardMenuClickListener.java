/*
 * Click listener for a goal's menu that emits the goal's id on the GoalViewHolder's
 * actionClickPublisher flow.
 */
package app.goals.ui;

import android.view.View;

import app.domain.Goal;

public final class CardMenuClickListener implements View.OnClickListener {

  public final GoalViewHolder owner;
  public final Goal item;

  public CardMenuClickListener(GoalViewHolder owner, Goal item) {
    super();
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.owner.actionClickPublisher.tryEmit(this.item.id);
  }
}
