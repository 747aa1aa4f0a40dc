package action.details;

import android.view.View;
import app.actions2.ActionViewHolder;
import app.items.ExternalLinkItem;

/**
 * Sends a tapped external link to its holder's clicks flow.
 */
public final class ExploreCategoryClickListener implements View.OnClickListener {
	public final ExternalLinkItem item;
	public final ActionViewHolder owner;

	public ExploreCategoryClickListener(ActionViewHolder actionViewHolder, ExternalLinkItem externalLinkItem) {
		this.owner = actionViewHolder;
		this.item = externalLinkItem;
	}

	@Override
	public final void onClick(View view) {
		// The link comes from the item bound when the listener was made.
		this.owner.clicks.tryEmit(this.item.link);
	}
}
