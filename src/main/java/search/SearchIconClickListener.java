/*
 * Expands the search view when any part of it is tapped, opening the text field instead of leaving
 * it collapsed to an icon.
 */
package search;

import android.view.View;

import app.binding.FragmentSearchBinding;

public final class SearchIconClickListener implements View.OnClickListener {
   public final FragmentSearchBinding binding;

   public SearchIconClickListener(FragmentSearchBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      this.binding.searchInput.setIconified(false);
   }
}
