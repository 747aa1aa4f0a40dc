/*
 * Bound no-argument function reference. Invoking it casts the stored receiver to HomeViewModel,
 * calls showRepeatingActions and returns Unit for Kotlin callers.
 */
package app.goals.ui;

import app.home.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowRepeatingActionsRef extends FunctionReferenceImpl implements Function0 {

  @Override
  public final Object invoke() {
    ((HomeViewModel) this.receiver).showRepeatingActions();
    return Unit.INSTANCE;
  }

  public ShowRepeatingActionsRef(HomeViewModel viewModel) {
    super(0, viewModel, HomeViewModel.class, "showRepeatingActions", "showRepeatingActions()V", 0);
  }
}
