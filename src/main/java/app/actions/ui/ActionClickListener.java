package app.actions.ui;

import android.view.View;

import app.domain.Action;

/**
 * Forwards a row click as the action id to the holder's clicks flow, so listeners get the id, not
 * the Action.
 */
public final class ActionClickListener implements View.OnClickListener {

    public ActionClickListener(ActionViewHolder.ActionItemViewHolder holder, Action action) {
        this.holder = holder;
        this.action = action;
    }

    public final ActionViewHolder.ActionItemViewHolder holder;
    public final Action action;

    @Override
    public final void onClick(View it) {
        // tryEmit is called on each click, so repeated taps emit the id again.
        holder.clicks.tryEmit(action.id);
    }
}
