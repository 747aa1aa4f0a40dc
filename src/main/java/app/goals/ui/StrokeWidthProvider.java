/*
 * Lazy initializer for the suggestion card's stroke width in whole pixels. getDimensionPixelSize
 * rounds the dimension to an int, and any nonzero size becomes at least 1 pixel.
 */
package app.goals.ui;

import app.binding.ActionCardBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StrokeWidthProvider extends Lambda implements Function0 {

  public final GoalCardViewHolder owner;

  public StrokeWidthProvider(GoalCardViewHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    return ((ActionCardBinding) this.owner.binding).root.getResources()
      .getDimensionPixelSize(R.dimen.suggested_action_card_stroke_width);
  }
}
