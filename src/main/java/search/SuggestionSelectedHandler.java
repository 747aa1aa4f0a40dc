/*
 * Handles a value emitted by the suggestions adapter's flow: it clears focus and closes the soft
 * keyboard for the fragment's window, then passes the value to the view model's selectSuggestion.
 */
package search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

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
      // requireView throws IllegalStateException if the fragment has no view, so this must only
      // run while the view exists.
      View view = fragment.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      // The hideKeyboard of app.util4.AppUtils, an R8 merge whose other members are SDK internals
      // that no file holds.
      view.clearFocus();
      ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
      fragment.getViewModel().selectSuggestion(text);
      return Unit.INSTANCE;
   }
}
