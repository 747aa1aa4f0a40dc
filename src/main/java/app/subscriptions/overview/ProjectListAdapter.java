/*
 * Creates view holders for a list of UserReviewItem rows, reusing ProjectTierViewHolder with an
 * inflater obtained for the parent; binding is left to that holder.
 */
package app.subscriptions.overview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import action.details.ProjectTierViewHolder;

import app.domain.ViewUtils;
import app.items.UserReviewItem;
import app.recycler.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectListAdapter extends BaseListAdapter<UserReviewItem, ProjectTierViewHolder> {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // As in the FAQ adapter, the parent must be a RecyclerView or this cast throws
        // ClassCastException.
        RecyclerView parent = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(parent, "from(parent.context)");
        return new ProjectTierViewHolder(inflater, parent, 1);
    }
}
