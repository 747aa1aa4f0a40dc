/*
 * Click handler that emits the id of the item's category into an ImageViewHolder's clicks flow; a
 * false result from tryEmit is ignored.
 */
package app.actions.ui2;

import action.details.ImageViewHolder;
import android.view.View;
import app.items.CategoryItem;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final CategoryItem item;

    public ItemMenuClickListener(ImageViewHolder holder, CategoryItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        holder.clicks.tryEmit(item.category.id);
    }
}
