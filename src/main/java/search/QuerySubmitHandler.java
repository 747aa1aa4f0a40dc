/*
 * Handles a search text emitted by the results adapter: it clears the input's focus, then sets
 * that text as the view model's query and submits it.
 */
package search;

import app.binding.FragmentSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuerySubmitHandler extends Lambda implements Function1 {
   public final FragmentSearchBinding binding;
   public final SearchFragment fragment;

   public QuerySubmitHandler(FragmentSearchBinding binding, SearchFragment fragment) {
      super(1);
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      Intrinsics.checkNotNullParameter(text, "it");
      this.binding.searchInput.clearFocus();
      SearchFragment fragment = this.fragment;
      // onQueryChanged runs before submitQuery, so the view model has the tapped text when it is
      // asked to submit.
      fragment.getViewModel().onQueryChanged(text);
      fragment.getViewModel().submitQuery();
      return Unit.INSTANCE;
   }
}
