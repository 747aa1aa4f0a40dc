/*
 * Creates VideoSuggestionViewHolder rows for VideoItem lists, always with view type 0, the video
 * layout; every holder shares this adapter's clicks flow, which receives the tapped Video.
 */
package action.details;

import ui.ColorUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.VideoItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VideoAdapter extends BaseListAdapter<VideoItem, VideoSuggestionViewHolder> {
	/**
	 * One flow per adapter, passed to every holder it creates.
	 */
	public final MutableSharedFlow clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so another ViewGroup throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// The requested type is ignored; 0 always selects the video layout and binding.
		return new VideoSuggestionViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks, 0);
	}
}
