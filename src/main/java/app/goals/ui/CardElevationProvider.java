/*
 * Lazy initializer for GoalCardViewHolder's elevation. On first use it reads the default card
 * elevation from the bound card's resources, as a pixel value in a float.
 */
package app.goals.ui;

import app.binding.ActionCardBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardElevationProvider extends Lambda implements Function0 {

  public final GoalCardViewHolder owner;

  public CardElevationProvider(GoalCardViewHolder owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    return ((ActionCardBinding) this.owner.binding).root.getResources()
      .getDimension(R.dimen.cardview_default_elevation);
  }
}
