package app.actions.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.recycler.BaseListAdapter;

/**
 * Single view type; every row is a ProfileCategoryViewHolder.
 */
public final class ProfileCategoryAdapter extends BaseListAdapter<LeavesByCategoryItem, ProfileCategoryViewHolder> {

  @Override
  public final ProfileCategoryViewHolder e(RecyclerView parent, int viewType) {
    return new ProfileCategoryViewHolder(ViewUtils.inflaterFor(parent, "from(parent.context)"), parent);
  }
}
