/*
 * Decoration that shares horizontal spacing among the columns of a grid and adds a top gap to
 * every row but the first. It reads the span count from a GridLayoutManager and treats any other
 * layout manager as one column.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int topSpacing;

    public GridSpacingDecoration() {
        this(0, 0);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int spanCount;
        int position;
        int top;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager == null) {
            spanCount = 1;
        } else {
            spanCount = gridLayoutManager.getSpanCount();
        }
        int totalSpacing = this.spacing;
        // Each item gives up spacing - spacing/spanCount in all; with spacing 30 and 3 spans,
        // itemSpacing is 20.
        int itemSpacing = totalSpacing - (totalSpacing / spanCount);
        RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(view);
        if (viewHolder == null) {
            position = -1;
        } else {
            position = viewHolder.getAbsoluteAdapterPosition();
        }
        int rowSpacing = this.topSpacing;
        // Positions below spanCount form the first row and get no top offset.
        if (position < spanCount) {
            top = 0;
        } else {
            top = rowSpacing;
        }
        // The column index is spread evenly over the spacing of one item
        int left = (int) ((position % spanCount) / (spanCount - 1.0f) * itemSpacing);
        rect.top = top;
        rect.left = left;
        rect.right = itemSpacing - left;
    }

    public GridSpacingDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }
}
