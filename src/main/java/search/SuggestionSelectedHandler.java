package search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

/**
 * Handles a picked goal row: closes the keyboard, then hands the selection to the view model.
 */
public final class SuggestionSelectedHandler extends Lambda implements Function1 {
   public final SearchFragment fragment;

   public SuggestionSelectedHandler(SearchFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      Intrinsics.checkNotNullParameter(text, "it");
      SearchFragment fragment = this.fragment;
      // requireView throws if the view is gone, so this must only run while the view exists.
      View view = fragment.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      AppUtils.hideKeyboard(view);
      fragment.getViewModel().selectSuggestion(text);
      return Unit.INSTANCE;
   }
}
