/*
 * List adapter of ActionItem rows shown in the searchResults list; each GoalItemViewHolder gets
 * the adapter's flow, which SearchFragment observes and routes to selectSuggestion.
 */
package search;

import ui.ColorUtils;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.goals.ui.GoalItemViewHolder;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;


public final class SuggestionsAdapter extends BaseListAdapter<ActionItem, GoalItemViewHolder> {
   public final MutableSharedFlow flow = ColorUtils.createEventFlow();

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Relies on a RecyclerView parent, as RecyclerView supplies itself; viewType is unused, so
        // every row gets the same holder type.
        RecyclerView parent = (RecyclerView) viewGroup;
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
      return new GoalItemViewHolder(inflater, parent, this.flow, 2);
   }
}
