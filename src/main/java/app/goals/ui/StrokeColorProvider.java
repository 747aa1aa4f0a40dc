/*
 * Lazy initializer for the suggestion card's stroke color. It resolves the robin color from the
 * bound card's resources with no theme and returns it as an int.
 */
package app.goals.ui;

import app.binding.ActionCardBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StrokeColorProvider extends Lambda implements Function0 {

  public final GoalCardViewHolder owner;

  public StrokeColorProvider(GoalCardViewHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    return ((ActionCardBinding) this.owner.binding).root.getResources()
      .getColor(R.color.robin, null);
  }
}
