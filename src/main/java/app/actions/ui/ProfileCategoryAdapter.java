/*
 * Turns LeavesByCategoryItem lists into rows with one holder type for all items. viewType is
 * ignored, and the parent must be a RecyclerView or the cast throws ClassCastException.
 */
package app.actions.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ViewUtils;
import app.recycler.BaseListAdapter;

public final class ProfileCategoryAdapter extends BaseListAdapter<LeavesByCategoryItem, ProfileCategoryViewHolder> {

  @Override
  public final ProfileCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProfileCategoryViewHolder(ViewUtils.inflaterFor((RecyclerView) parent, "from(parent.context)"), (RecyclerView) parent);
  }
}
