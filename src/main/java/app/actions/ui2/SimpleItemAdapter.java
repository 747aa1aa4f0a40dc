package app.actions.ui2;

import action.details.ImageViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.CategoryItem;
import app.recycler.BaseListAdapter;
import kotlinx.coroutines.flow.r0_2;
import np.Intrinsics;
import ui.ColorUtils;

public final class SimpleItemAdapter extends BaseListAdapter<CategoryItem, ImageViewHolder> {

    /**
     * One flow is shared by every holder this adapter creates, so clicks from all rows arrive on
     * it.
     */
    public final r0_2 cardClicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // The trailing 1 is passed through to ImageViewHolder as given.
        return new ImageViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, this.cardClicks, 1);
    }
}
