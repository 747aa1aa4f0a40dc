/*
 * Publishes the action bound to a row into the owning view holder's shared click flow when that
 * row is tapped.
 */
package app.actions2;

import android.view.View;

import app.domain.Action;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionViewHolder holder;
    public final Action action;

    public ActionClickListener(ActionViewHolder holder, Action action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // tryEmit returns without suspending, and its boolean result is ignored here.
        holder.clicks.tryEmit(action);
    }
}
