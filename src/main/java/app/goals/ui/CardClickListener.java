/*
 * Click listener for a goal grid card that emits the goal's id on the holder's clicksPublisher
 * flow.
 */
package app.goals.ui;

import android.view.View;

import app.domain.Goal;

public final class CardClickListener implements View.OnClickListener {

  public final GoalItemViewHolder owner;
  public final Goal item;

  public CardClickListener(GoalItemViewHolder owner, Goal item) {
    super();
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.owner.clicksPublisher.tryEmit(this.item.id);
  }
}
