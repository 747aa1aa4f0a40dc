/*
 * Bound no-argument function reference. It calls showRecommendedActions on the HomeViewModel it
 * was built with and returns Unit, so a view can use it as a plain callback.
 */
package app.goals.ui;

import app.home.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowRecommendedActionsRef extends FunctionReferenceImpl implements Function0 {

  @Override
  public final Object invoke() {
    ((HomeViewModel) this.receiver).showRecommendedActions();
    return Unit.INSTANCE;
  }

  public ShowRecommendedActionsRef(HomeViewModel viewModel) {
    super(0, viewModel, HomeViewModel.class, "showRecommendedActions", "showRecommendedActions()V", 0);
  }
}
