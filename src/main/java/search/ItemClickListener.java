/*
 * Click listener that reports a tapped SuggestionItem by its searchText, emitting it into the
 * holder's clicks flow.
 */
package search;

import android.view.View;

import action.details.VideoSuggestionViewHolder;
import app.items.SuggestionItem;

public final class ItemClickListener implements View.OnClickListener {
   public final VideoSuggestionViewHolder holder;
   public final SuggestionItem item;

   public ItemClickListener(VideoSuggestionViewHolder holder, SuggestionItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      VideoSuggestionViewHolder holder = this.holder;
      String searchText = this.item.searchText;
      // Non-suspending emit; if the flow cannot take the value right now, this click is dropped.
      holder.clicks.tryEmit(searchText);
   }
}
