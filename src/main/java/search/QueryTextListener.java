package search;

import android.view.View;
import android.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class QueryTextListener implements SearchView.OnQueryTextListener {
   public final SearchFragment fragment;

   public QueryTextListener(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onQueryTextChange(String newText) {
      Intrinsics.checkNotNullParameter(newText, "newText");
      // Every edit goes to the view model; returning true marks the event as handled.
      this.fragment.getViewModel().onQueryChanged(newText);
      return true;
   }

   @Override
   public final boolean onQueryTextSubmit(String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      SearchFragment fragment = this.fragment;
      // Submits whatever query the view model already holds, not the argument passed in.
      fragment.getViewModel().submitQuery();
      View view = fragment.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      // Runs after submitting, so the keyboard closes even when results come back quickly.
      // The hideKeyboard of app.util4.AppUtils, an R8 merge whose other members are SDK internals
      // that no file holds.
      view.clearFocus();
      ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
      return true;
   }
}
