/*
 * On tap, emits the bound VideoItem's whole Video object, not a url or id, into the owning
 * holder's clicks flow.
 */
package action.details;

import android.view.View;
import app.items.VideoItem;

public final class VideoClickListener implements View.OnClickListener {
	public final VideoItem item;
	public final VideoSuggestionViewHolder owner;

	public VideoClickListener(VideoSuggestionViewHolder videoSuggestionViewHolder, VideoItem videoItem) {
		this.owner = videoSuggestionViewHolder;
		this.item = videoItem;
	}

	@Override
	public final void onClick(View view) {
		// tryEmit does not suspend; a value the flow cannot accept at once is dropped.
		this.owner.clicks.tryEmit(this.item.video);
	}
}
