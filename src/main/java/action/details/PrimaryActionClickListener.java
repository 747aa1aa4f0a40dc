/*
 * Emits the id of the bound GoalActionItem's action into the owner holder's actionClickPublisher
 * when tapped, the flow distinct from activateActionClickPublisher used by
 * SecondaryActionClickListener.
 */
package action.details;

import android.view.View;
import app.items.GoalActionItem;

public final class PrimaryActionClickListener implements View.OnClickListener {
	public final GoalActionItem item;
	public final ActionItemViewHolder owner;

	public PrimaryActionClickListener(ActionItemViewHolder actionItemViewHolder, GoalActionItem goalActionItem) {
		this.owner = actionItemViewHolder;
		this.item = goalActionItem;
	}

	@Override
	public final void onClick(View view) {
		// tryEmit does not suspend; an id the flow cannot accept at once is dropped.
		this.owner.actionClickPublisher.tryEmit(this.item.action.id);
	}
}
