/*
 * Adapter for category items that creates an ImageViewHolder for each row and passes every holder
 * the same click flow, so all rows publish into one stream.
 */
package app.actions.ui2;

import ui.ColorUtils;
import action.details.ImageViewHolder;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.domain.ViewUtils;
import app.items.CategoryItem;
import app.recycler.BaseListAdapter;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemAdapter extends BaseListAdapter<CategoryItem, ImageViewHolder> {

    public final MutableSharedFlow cardClicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast means that attaching this adapter to a ViewGroup that is not a RecyclerView
        // throws ClassCastException.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ImageViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent, this.cardClicks, 1);
    }
}
