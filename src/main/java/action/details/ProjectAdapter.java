package action.details;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.r0_2;
import ui.ColorUtils;

/**
 * Adapter for action cards; clicks publishes tapped action ids.
 */
public final class ProjectAdapter extends BaseListAdapter<ActionItem, ProjectViewHolder> {
	public final r0_2 clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// All holders share this adapter's clicks flow, so one collector sees every card.
		return new ProjectViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks);
	}
}
