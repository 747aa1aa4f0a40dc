package action.details;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ImageLinkItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.r0_2;
import ui.ColorUtils;

/**
 * Adapter for verification images; clicks publishes the url of a tapped image.
 */
public final class ImageAdapter extends BaseListAdapter<ImageLinkItem, ImageViewHolder> {
	public final r0_2 clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// Type 0 picks the image layout; every holder shares this adapter's clicks flow.
		return new ImageViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks, 0);
	}
}
