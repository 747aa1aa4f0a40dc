/*
 * Click listener that emits the bound Action's id into the holder's clicksPublisher.
 */
package search;

import android.view.View;

import app.domain.Action;
import app.goals.ui.GoalItemViewHolder;

public final class HolderClickListener implements View.OnClickListener {
   public final GoalItemViewHolder holder;
   public final Action item;

   public HolderClickListener(GoalItemViewHolder holder, Action item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      GoalItemViewHolder holder = this.holder;
      String id = this.item.id;
      // tryEmit does not suspend; it returns false without emitting if the flow cannot take the
      // value right now.
      holder.clicksPublisher.tryEmit(id);
   }
}
