package action.details;

import androidx.recyclerview.widget.RecyclerView;
import app.actions2.ActionViewHolder;
import app.domain.ViewUtils;
import app.items.ExternalLinkItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.r0_2;
import ui.ColorUtils;

/**
 * Adapter for external link rows; clicks publishes the tapped link's url.
 */
public final class ExploreCategoryAdapter extends BaseListAdapter<ExternalLinkItem, ActionViewHolder> {
	public final r0_2 clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// Holders are built with type 1 and all share this adapter's clicks flow.
		return new ActionViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks, 1);
	}
}
