/*
 * List adapter of SuggestionItem rows shown in the search text suggestions list; every holder it
 * creates gets the adapter's flow, which SearchFragment observes to submit a tapped suggestion.
 */
package search;

import ui.ColorUtils;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import action.details.VideoSuggestionViewHolder;
import app.domain.ViewUtils;
import app.items.SuggestionItem;
import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;


public final class ResultsAdapter extends BaseListAdapter<SuggestionItem, VideoSuggestionViewHolder> {
   public final MutableSharedFlow flow = ColorUtils.createEventFlow();

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast assumes a RecyclerView parent, which RecyclerView supplies as itself; viewType
        // is ignored, so all rows use one holder type.
        RecyclerView parent = (RecyclerView) viewGroup;
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
      return new VideoSuggestionViewHolder(inflater, parent, this.flow, 1);
   }
}
