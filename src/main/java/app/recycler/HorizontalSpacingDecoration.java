/*
 * Decoration for horizontal lists that puts half the spacing on each side of every item, except
 * that the first item gets no left offset.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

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
            position = viewHolder.getAbsoluteAdapterPosition();
        }
        int spacing = this.spacing;
        if (position == 0) {
            // With spacing 16, item 0 gets right 8 and later items 8 on both sides, so neighbours
            // sit 16 apart; an odd spacing such as 15 gives 7 on each side, 14 in all, through
            // integer division. A position of -1 takes the else branch.
            rect.set(0, 0, spacing / 2, 0);
        } else {
            rect.set(spacing / 2, 0, spacing / 2, 0);
        }
    }

    public HorizontalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
}
