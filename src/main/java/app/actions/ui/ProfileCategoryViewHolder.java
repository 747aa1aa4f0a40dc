/*
 * Shows one category row: the category name and its leaf count, with the count's background tinted
 * in the item's color. A static helper builds the binding before super, looks up both text views,
 * and fails at once if the layout lacks either.
 */
package app.actions.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileCategoryBinding;
import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileCategoryViewHolder extends BaseViewHolder<LeavesByCategoryItem, ProfileCategoryBinding> {

  public ProfileCategoryViewHolder(LayoutInflater li, RecyclerView parent) {
    super(bindViews(li, parent));
  }

  @Override
  public final void bind(ProfileCategoryBinding binding, LeavesByCategoryItem item) {
    binding.category.setText(item.category);
    // The int is boxed and then turned into text; String.valueOf gives its decimal form, so 12
    // becomes "12".
    Object count = item.count;
    binding.count.setText(String.valueOf(count));
    ColorStateList color = ColorStateList.valueOf(item.color);
    binding.count.setBackgroundTintList(color);
  }

  private static ProfileCategoryBinding bindViews(LayoutInflater li, RecyclerView parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = li.inflate(R.layout.item_profile_category, parent, false);
    // id tracks the lookup in progress so the error names the missing view. If category is missing
    // the message names category; if category is found but count is missing it names count.
    int id = R.id.category;
    TextView categoryView = (TextView) ViewBindings.findChildViewById(view, R.id.category);
    if (categoryView != null) {
      id = R.id.count;
      TextView countView = (TextView) ViewBindings.findChildViewById(view, R.id.count);
      if (countView != null) {
        return new ProfileCategoryBinding((ConstraintLayout) view, categoryView, countView);
      }
    }
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
