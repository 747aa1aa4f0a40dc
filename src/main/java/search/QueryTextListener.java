package search;

import android.view.View;
import android.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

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
      AppUtils.hideKeyboard(view);
      return true;
   }
}
