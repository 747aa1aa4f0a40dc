/*
 * Bound function reference that forwards a string id to
 * HomeViewModel.showRecommendedActionDetails. The constructor records the method's name and JVM
 * signature, which reflection and reference equality use to identify that method.
 */
package app.goals.ui;

import app.home.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowRecommendedActionDetailsRef extends FunctionReferenceImpl implements Function1 {

  @Override
  public final Object invoke(Object value) {
    String id = (String) value;
    ((HomeViewModel) this.receiver).showRecommendedActionDetails(id);
    return Unit.INSTANCE;
  }

  public ShowRecommendedActionDetailsRef(HomeViewModel viewModel) {
    super(1, viewModel, HomeViewModel.class, "showRecommendedActionDetails",
      "showRecommendedActionDetails(Ljava/lang/String;)V", 0);
  }
}
