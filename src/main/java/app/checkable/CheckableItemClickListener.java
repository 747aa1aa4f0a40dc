/*
 * Forwards a row click as the bound item's id into the holder's shared flow. tryEmit never
 * suspends; it returns false and drops the id when the flow cannot accept it immediately.
 */
package app.checkable;

import android.view.View;

import app.items.CheckableItem;

public final class CheckableItemClickListener implements View.OnClickListener {
    public final CheckableViewHolder holder;
    public final CheckableItem item;

    @Override
    public final void onClick(View v) {
        this.holder.itemClicks.tryEmit(this.item.id);
    }

    public CheckableItemClickListener(CheckableViewHolder checkableViewHolder, CheckableItem checkableItem) {
        this.holder = checkableViewHolder;
        this.item = checkableItem;
    }
}
