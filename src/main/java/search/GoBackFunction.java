/*
 * Bound function reference that calls goBack on the SearchViewModel it was built with;
 * SearchFragment uses it as the search icon's click action.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import search2.SearchViewModel;

public final class GoBackFunction extends FunctionReferenceImpl implements Function0 {
   public GoBackFunction(SearchViewModel viewModel) {
      super(0, viewModel, SearchViewModel.class, "goBack", "goBack()V", 0);
   }

   @Override
   public final Object invoke() {
      ((SearchViewModel) this.receiver).goBack();
      return Unit.INSTANCE;
   }
}
