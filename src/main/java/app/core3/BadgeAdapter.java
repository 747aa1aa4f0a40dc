/*
 * Adapts a list of BadgeGoalItem values to rows. Each row gets a BadgeViewHolder, which inflates
 * and binds the badge layout.
 */
package app.core3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;

import app.items.BadgeGoalItem;

import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeAdapter extends BaseListAdapter<BadgeGoalItem, BadgeViewHolder> {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent must be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = ViewUtils.inflaterFor(parent, "from(parent.context)");
        // A new holder is built for every call, and filling it with an item is left to
        // BadgeViewHolder.bind.
        return new BadgeViewHolder(from, parent);
    }
}
