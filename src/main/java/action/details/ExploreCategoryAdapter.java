/*
 * Builds ActionViewHolder rows for ExternalLinkItem lists, and gives every holder the single
 * clicks flow created with the adapter, so one collector of that flow sees taps from all rows.
 */
package action.details;

import ui.ColorUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.actions2.ActionViewHolder;
import app.domain.ViewUtils;
import app.items.ExternalLinkItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Adapter for external link rows; clicks publishes the tapped link.
 */
public final class ExploreCategoryAdapter extends BaseListAdapter<ExternalLinkItem, ActionViewHolder> {
	/**
	 * Created once per adapter and shared by every holder it creates.
	 */
	public final MutableSharedFlow clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so creating a holder under any other ViewGroup
        // throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) viewGroup;
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// The constant 1 is passed as the holder's last argument on every call, whatever viewType
		// is requested.
		return new ActionViewHolder(ViewUtils.inflaterFor(recyclerView, "from(parent.context)"), recyclerView, this.clicks, 1);
	}
}
