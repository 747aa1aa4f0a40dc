/*
 * Emits the url of the ImageLinkItem bound to a card into its holder's clicks flow when the card
 * is tapped.
 */
package action.details;

import android.view.View;
import app.items.ImageLinkItem;

public final class ImageClickListener implements View.OnClickListener {
	public final ImageLinkItem item;
	public final ImageViewHolder owner;

	public ImageClickListener(ImageViewHolder imageViewHolder, ImageLinkItem imageLinkItem) {
		this.owner = imageViewHolder;
		this.item = imageLinkItem;
	}

	@Override
	public final void onClick(View view) {
		// tryEmit does not suspend and its result is ignored, so a value the flow cannot take at
		// once is dropped.
		this.owner.clicks.tryEmit(this.item.url);
	}
}
