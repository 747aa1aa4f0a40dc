/*
 * Kotlin function reference bound to a HomeViewModel. Invoking it with a goal id string calls
 * showGoalDetails on that view model and returns Unit.
 */
package app.goals.ui;

import app.home.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowGoalDetailsRef extends FunctionReferenceImpl implements Function1 {

  @Override
  public final Object invoke(Object value) {
    String id = (String) value;
    ((HomeViewModel) this.receiver).showGoalDetails(id);
    return Unit.INSTANCE;
  }

  public ShowGoalDetailsRef(HomeViewModel viewModel) {
    super(1, viewModel, HomeViewModel.class, "showGoalDetails", "showGoalDetails(Ljava/lang/String;)V", 0);
  }
}
