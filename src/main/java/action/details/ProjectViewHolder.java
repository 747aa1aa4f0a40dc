/*
 * Binds an ActionItem onto an action card showing leaf value, title, image and difficulty, with
 * the complete button, menu icon and menu label hidden. Tapping the card emits the action id into
 * the actionClicks flow, which ProjectAdapter shares among all its holders.
 */
package action.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ActionCardBinding;
import app.core.ConversionUtils;
import app.domain.Action;
import app.items.ActionItem;
import app.recycler.BaseViewHolder;
import app.ui.animation.DifficultyTextsKt;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ProjectViewHolder extends BaseViewHolder<Object, ViewBinding> {
	/**
	 * The adapter's flow; card taps emit action id strings into it.
	 */
	public final MutableSharedFlow<String> actionClicks;

	/**
	 * Only null-checks its arguments and delegates inflation to ActionCardBinding; the publisher
	 * is kept by the constructor, not the binding.
	 */
	private static ActionCardBinding inflateActionCard(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow actionClickPublisher) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(actionClickPublisher, "actionClickPublisher");
		return ActionCardBinding.inflate(inflater, recyclerView);
	}

	@Override
	public final void bind(ViewBinding viewBinding, Object obj) {
		ActionCardBinding actionCardBinding = (ActionCardBinding) viewBinding;
		ActionItem actionItem = (ActionItem) obj;
		Intrinsics.checkNotNullParameter(actionCardBinding, "<this>");
		Action action = actionItem.action;
		// The leaf value is shown as its plain string form, so 15 appears as 15.
		actionCardBinding.leafCount.setText(String.valueOf(action.leafValue));
		actionCardBinding.title.setText(action.title);
		ImageView imageView = actionCardBinding.image;
		ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
		Context context = imageView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// Coil request with the action's image url as data and the card image as target; enqueue
		// returns before the image arrives.
		ImageRequest.Builder builder = new ImageRequest.Builder(context);
		builder.data(action.imageUrl);
		imageLoader.enqueue(builder.target(imageView).build());
		TextView textView = actionCardBinding.difficulty;
		Intrinsics.checkNotNullExpressionValue(textView, "difficulty");
		// Difficulty text is set by the shared bindDifficulty helper from the action's difficulty
		// value.
		DifficultyTextsKt.bindDifficulty(textView, action.difficulty);
		View view = actionCardBinding.completeButton;
		Intrinsics.checkNotNullExpressionValue(view, "completeButton");
		// These rows offer no complete or menu controls, so both views are hidden on every bind.
		view.setVisibility(View.GONE);
		View view2 = actionCardBinding.menuIcon;
		Intrinsics.checkNotNullExpressionValue(view2, "menu");
		view2.setVisibility(View.GONE);
		// The menu label is not a binding field, so it is found by id under the root and hidden as
		// well.
		actionCardBinding.root.findViewById(eco.getgreen.R.id.menu_label).setVisibility(View.GONE);
		View view3 = actionCardBinding.root;
		Intrinsics.checkNotNullExpressionValue(view3, "root");
		// A fresh listener per bind captures the current item, so recycled cards emit the id of
		// what they show now.
		view3.setOnClickListener(new ProjectClickListener(this, actionItem));
	}

	public ProjectViewHolder(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow actionClickPublisher) {
		super(inflateActionCard(inflater, recyclerView, actionClickPublisher));
		// Stored after super, as instance fields cannot be set before it.
		this.actionClicks = actionClickPublisher;
	}
}
