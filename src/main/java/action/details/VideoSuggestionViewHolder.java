/*
 * Shows either a video row or a search suggestion from one holder class: view type 0 binds a video
 * with title, thumbnail and duration, other types a suggestion's search text. The constructor
 * picks the layout, and bind branches on the stored type again, casting binding and item to match,
 * so each holder must get items of its own kind. Video taps reach the shared clicks flow through
 * VideoClickListener.
 */
package action.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.TitleSubtitleBinding;
import app.binding.VideoBinding;
import app.core.ConversionUtils;
import app.domain.Video;
import app.items.SuggestionItem;
import app.items.VideoItem;
import app.recycler.BaseViewHolder;

import coil.ImageLoader;
import coil.request.ImageRequest;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import search.ItemClickListener;

public final class VideoSuggestionViewHolder extends BaseViewHolder<Object, ViewBinding> {
	/**
	 * Fixed at construction; bind picks its casts by it.
	 */
	public final int viewType;
	/**
	 * Shared with the adapter; tapped videos are emitted into it.
	 */
	public final MutableSharedFlow clicks;

	/**
	 * Inflates without attaching, as RecyclerView adds the row itself; the flow is only
	 * null-checked.
	 */
	private static TitleSubtitleBinding inflateSuggestion(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow r0Var) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(r0Var, "clicksPublisher");
		View inflate = inflater.inflate(R.layout.item_search_suggestion, recyclerView, false);
		if (inflate == null) {
			throw new NullPointerException("rootView");
		}
		// The layout's root is itself the TextView, so it fills both the root and title slots of
		// the binding.
		TextView textView = (TextView) inflate;
		return new TitleSubtitleBinding(textView, textView);
	}

	/**
	 * Requires duration, image, subtitle and title in that order; the first missing one ends in
	 * NullPointerException naming its resource.
	 */
	private static VideoBinding inflateVideo(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow r0Var) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(r0Var, "clickPublisher");
		View inflate = inflater.inflate(R.layout.item_video, recyclerView, false);
		int i10;
		TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration);
		if (textView != null) {
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
			if (imageView != null) {
				TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
				if (textView2 != null) {
					TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
					if (textView3 != null) {
						// Subtitle must exist for the layout to be accepted, but only the root,
						// duration, image and title are kept.
						return new VideoBinding((ConstraintLayout) inflate, textView, imageView, textView3);
					}
					i10 = R.id.title;
				} else {
					i10 = R.id.subtitle;
				}
			} else {
				i10 = R.id.image;
			}
		} else {
			i10 = R.id.duration;
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
	}

	@Override
	public final void bind(ViewBinding viewBinding, Object obj) {
		int i10 = this.viewType;
		// Type 0 expects a VideoBinding and a VideoItem; any other type is bound as a suggestion.
		if (i10 == 0) {
			VideoBinding videoBinding = (VideoBinding) viewBinding;
			VideoItem videoItem = (VideoItem) obj;
			Intrinsics.checkNotNullParameter(videoBinding, "<this>");
			Video video = videoItem.video;
			videoBinding.title.setText(video.title);
			ImageView imageView = videoBinding.image;
			// Coil loads the video's image url into the thumbnail asynchronously; enqueue returns
			// at once.
			ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
			Context context = imageView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			ImageRequest.Builder builder = new ImageRequest.Builder(context);
			builder.data(video.imageUrl);
			imageLoader.enqueue(builder.target(imageView).build());
			// The length value is set as text as it is, with no formatting.
			videoBinding.duration.setText(video.length);
			View root = videoBinding.root;
			Intrinsics.checkNotNullExpressionValue(root, "root");
			// A new listener per bind captures this item, so a recycled row emits the video it
			// shows now.
			root.setOnClickListener(new VideoClickListener(this, videoItem));
		} else {
			TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) viewBinding;
			SuggestionItem suggestionItem = (SuggestionItem) obj;
			Intrinsics.checkNotNullParameter(titleSubtitleBinding, "<this>");
			// The suggestion's search text fills the title view, which also takes the click.
			String text = suggestionItem.searchText;
			TextView textView = titleSubtitleBinding.title;
			textView.setText(text);
			// Taps go to ItemClickListener with this holder and the suggestion item.
			textView.setOnClickListener(new ItemClickListener(this, suggestionItem));
		}
	}

	// View type 1 shows a search suggestion, any other type a video
	public VideoSuggestionViewHolder(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow r0Var, int i10) {
		// The static inflaters run inside the super call, since the binding is needed before any
		// field of this holder is set.
		super(i10 != 1 ? inflateVideo(inflater, recyclerView, r0Var) : inflateSuggestion(inflater, recyclerView, r0Var));
		this.viewType = i10;
		this.clicks = r0Var;
	}
}
