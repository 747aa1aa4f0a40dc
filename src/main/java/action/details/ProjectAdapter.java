/*
 * Builds ProjectViewHolder rows for ActionItem lists; each holder gets this adapter's clicks flow,
 * which then carries the action id of whichever card is tapped.
 */
package action.details;

import ui.ColorUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ActionItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ProjectAdapter extends BaseListAdapter<ActionItem, ProjectViewHolder> {
	/**
	 * Created once and shared by all holders of this adapter.
	 */
	public final MutableSharedFlow clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so another ViewGroup throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		return new ProjectViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks);
	}
}
