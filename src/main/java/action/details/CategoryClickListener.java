/*
 * Emits the tapped category's name into the holder's shared clicks flow. tryEmit returns without
 * suspending inside the click callback.
 */
package action.details;

import android.view.View;

import app.items.CategoryItem;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryViewHolder holder;

    public final CategoryItem category;

    public CategoryClickListener(CategoryViewHolder categoryViewHolder, CategoryItem categoryItem) {
        holder = categoryViewHolder;
        category = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        holder.clicks.tryEmit(category.category.name);
    }
}
