/*
 * Emits the bound GoalActionItem's action id into the owner holder's activateActionClickPublisher
 * when tapped, separate from the actionClickPublisher used by PrimaryActionClickListener.
 */
package action.details;

import android.view.View;
import app.items.GoalActionItem;

public final class SecondaryActionClickListener implements View.OnClickListener {
	public final GoalActionItem item;
	public final ActionItemViewHolder owner;

	public SecondaryActionClickListener(ActionItemViewHolder actionItemViewHolder, GoalActionItem goalActionItem) {
		this.owner = actionItemViewHolder;
		this.item = goalActionItem;
	}

	@Override
	public final void onClick(View view) {
		// tryEmit does not suspend; an id the flow cannot take at once is dropped.
		this.owner.activateActionClickPublisher.tryEmit(this.item.action.id);
	}
}
