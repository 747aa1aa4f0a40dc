/*
 * Reacts to the search input gaining or losing focus: it shows or hides the text suggestions list
 * and animates a value between zero and the fragment's suggestionsElevation, feeding each step to
 * an ElevationAnimatorListener on the input. It finally marks the input activated while it has
 * focus.
 */
package search;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.SearchView;

import app.binding.FragmentSearchBinding;
import app.ui.animation.ElevationAnimatorListener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
   public final FragmentSearchBinding binding;
   public final SearchFragment fragment;

   public SearchFocusListener(FragmentSearchBinding binding, SearchFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Intrinsics.checkNotNullParameter(this.binding, "$this_initialiseView");
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      View suggestionsView = this.binding.searchTextSuggestions;
      Intrinsics.checkNotNullExpressionValue(suggestionsView, "searchTextSuggestions");
      // 0 and 8 are View.VISIBLE and View.GONE, so losing focus removes the suggestions list from
      // layout at once, without a fade.
      byte visibility;
      if (hasFocus) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      suggestionsView.setVisibility(visibility);
      if (hasFocus) {
         suggestionsView.setVisibility(View.VISIBLE);
         suggestionsView.animate().alpha(1.0F).setDuration(150L);
      }

      final SearchFragment fragment = this.fragment;
      kotlin.Lazy elevation = fragment.suggestionsElevation;
      Pair range;
      if (hasFocus) {
         // With an elevation of 8px, gaining focus animates 0 to 8 and losing it animates 8 back
         // to 0.
         range = new Pair<>(0.0F, ((Number) elevation.getValue()).floatValue());
      } else {
         range = new Pair<>(((Number) elevation.getValue()).floatValue(), 0.0F);
      }

      float from = ((Number) range.getFirst()).floatValue();
      float to = ((Number) range.getSecond()).floatValue();
      final SearchView searchInput = this.binding.searchInput;
      Intrinsics.checkNotNullExpressionValue(searchInput, "searchInput");
      final ValueAnimator animator = ValueAnimator.ofFloat(from, to);
      animator.addUpdateListener(new ElevationAnimatorListener(searchInput));
      // Setting the duration to its own value leaves the animator's default duration in place.
      animator.setDuration(animator.getDuration());
      animator.start();
      searchInput.setActivated(hasFocus);
   }
}
