/*
 * Supplies category tiles to a RecyclerView. Every holder shares the adapter's clicks flow, which
 * carries the names of tapped categories.
 */
package action.details;

import ui.ColorUtils;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.items.CategoryItem;
import app.recycler.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BaseListAdapter<CategoryItem, CategoryViewHolder> {

    public final kotlinx.coroutines.flow.MutableSharedFlow clicks = ColorUtils.createEventFlow();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent must be a RecyclerView, or this cast fails. viewType is ignored, so there is
        // one holder type.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflaterFor = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new CategoryViewHolder(inflaterFor, parent, this.clicks);
    }
}
