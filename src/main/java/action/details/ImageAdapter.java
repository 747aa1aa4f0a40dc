package action.details;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.ImageLinkItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ui.ColorUtils;

public final class ImageAdapter extends BaseListAdapter<ImageLinkItem, ImageViewHolder> {
	/**
	 * One flow per adapter, handed to every holder, carrying the url of each tapped image.
	 */
	public final MutableSharedFlow clicks = ColorUtils.createEventFlow();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		// Every holder is built with view type 0, which ImageViewHolder inflates as a verification
		// image card, regardless of the requested type.
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// The parent is cast to RecyclerView for inflation, so another ViewGroup throws
		// ClassCastException.
		return new ImageViewHolder(ViewUtils.inflaterFor((RecyclerView) recyclerView, "from(parent.context)"), (RecyclerView) recyclerView, this.clicks, 0);
	}
}
