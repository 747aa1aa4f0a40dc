/*
 * Emits the bound ActionItem's action id into the owning ProjectViewHolder's actionClicks flow
 * when its card is tapped.
 */
package action.details;

import android.view.View;
import app.items.ActionItem;

public final class ProjectClickListener implements View.OnClickListener {
	public final ActionItem item;
	public final ProjectViewHolder owner;

	public ProjectClickListener(ProjectViewHolder projectViewHolder, ActionItem actionItem) {
		this.owner = projectViewHolder;
		this.item = actionItem;
	}

	@Override
	public final void onClick(View view) {
		// The id is read from the item captured at bind time; tryEmit drops it if the flow cannot
		// accept it without suspending.
		this.owner.actionClicks.tryEmit(this.item.action.id);
	}
}
