package action.details;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.VideoItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.r0_2;
import ui.ColorUtils;

/**
 * Adapter for videos; clicks publishes the tapped Video.
 */
public final class VideoAdapter extends BaseListAdapter<VideoItem, VideoSuggestionViewHolder> {
	public final r0_2 clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// Type 0 makes every row inflate the video layout.
		return new VideoSuggestionViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks, 0);
	}
}
