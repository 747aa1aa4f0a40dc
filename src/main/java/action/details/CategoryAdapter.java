package action.details;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.CategoryItem;
import app.recycler.BaseListAdapter;
import np.Intrinsics;
import ui.ColorUtils;

/**
 * List adapter for category rows; every holder publishes into one shared clicks flow, which the
 * screen collects.
 */
public final class CategoryAdapter extends BaseListAdapter<CategoryItem, CategoryViewHolder> {

    public final kotlinx.coroutines.flow.r0_2 clicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.b0_2 createViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // The second argument is a message string only; the inflater comes from the parent's
        // context.
        LayoutInflater inflaterFor = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new CategoryViewHolder(inflaterFor, parent, this.clicks);
    }
}
