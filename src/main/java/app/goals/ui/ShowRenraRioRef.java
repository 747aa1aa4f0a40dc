/*
 * Invoking it casts the stored receiver back to HomeViewModel and calls showRenraRio. The name and
 * signature passed to the super constructor identify that method for reflection.
 */
package app.goals.ui;

import app.home.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to HomeViewModel.showRenraRio with no arguments.
 */
public final class ShowRenraRioRef extends FunctionReferenceImpl implements Function0 {

  @Override
  public final Object invoke() {
    ((HomeViewModel) this.receiver).showRenraRio();
    return Unit.INSTANCE;
  }

  public ShowRenraRioRef(HomeViewModel viewModel) {
    super(0, viewModel, HomeViewModel.class, "showRenraRio", "showRenraRio()V", 0);
  }
}
