/*
 * Decoration that offsets only the row at adapter position 0 by fixed left, top, right and bottom
 * values; every other row, and a view with no holder, keeps the zero offsets from super.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public FirstItemSpacingDecoration() {
        // Mask 15 has bit 2 set, so the spacing is dropped and all four offsets are 0.
        this(0, 15);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(view);
        int position = -1;
        if (viewHolder != null) {
            // getAbsoluteAdapterPosition can return -1 (NO_POSITION) while the adapter is
            // updating; such a row gets no offset.
            position = viewHolder.getAbsoluteAdapterPosition();
        }
        if (position == 0) {
            rect.set(this.left, this.top, this.right, this.bottom);
        }
    }

    // Only the top spacing is taken from the arguments; bit 2 of the mask drops it
    public FirstItemSpacingDecoration(int spacing, int defaultsMask) {
        int top = (defaultsMask & 2) != 0 ? 0 : spacing;
        this.left = 0;
        this.top = top;
        this.right = 0;
        this.bottom = 0;
    }
}
