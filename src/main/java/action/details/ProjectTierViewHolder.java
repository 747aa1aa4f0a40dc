/*
 * Serves two display-only row kinds: view type 0 shows a project tier with badge and minimum leaf
 * count, other types a user review card with username and text. The constructor picks the layout,
 * and bind branches on the stored type again, casting the binding and item accordingly. No click
 * listeners are set in either case.
 */
package action.details;

import agency.five.getgreen.androidApp.view.BadgeView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ProjectTierBinding;
import app.binding.UserReviewBinding;
import app.items.ProjectTierItem;
import app.items.UserReviewItem;
import app.recycler.BaseViewHolder;

import com.google.android.material.card.MaterialCardView;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectTierViewHolder extends BaseViewHolder<Object, ViewBinding> {
	/**
	 * Chosen at construction; bind casts the binding and item by it.
	 */
	public final int viewType;

	/**
	 * Inflates without attaching, then requires badge, leaf and minimum_leaves in that order; the
	 * first missing one ends in NullPointerException naming its resource.
	 */
	private static ProjectTierBinding inflateProjectTier(LayoutInflater inflater, RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		View inflate = inflater.inflate(R.layout.item_project_tier, recyclerView, false);
		int i10;
		BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(inflate, R.id.badge);
		if (badgeView != null) {
			// The leaf image must be present for the layout to be accepted, although the binding
			// keeps only the root, badge and minimum text.
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.leaf);
			if (imageView != null) {
				TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.minimum_leaves);
				if (textView != null) {
					return new ProjectTierBinding((ConstraintLayout) inflate, badgeView, textView);
				}
				i10 = R.id.minimum_leaves;
			} else {
				i10 = R.id.leaf;
			}
		} else {
			i10 = R.id.badge;
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
	}

	/**
	 * The review card needs review and username text views, checked in that order, with the same
	 * error on a missing one.
	 */
	private static UserReviewBinding inflateUserReview(LayoutInflater inflater, RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		View inflate = inflater.inflate(R.layout.item_user_review, recyclerView, false);
		int i10;
		TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.review);
		if (textView != null) {
			TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.username);
			if (textView2 != null) {
				return new UserReviewBinding((MaterialCardView) inflate, textView, textView2);
			}
			i10 = R.id.username;
		} else {
			i10 = R.id.review;
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
	}

	@Override
	public final void bind(ViewBinding viewBinding, Object obj) {
		int i10 = this.viewType;
		// Any nonzero type is bound as a review, so the item must be a UserReviewItem.
		if (i10 != 0) {
			UserReviewBinding userReviewBinding = (UserReviewBinding) viewBinding;
			UserReviewItem userReviewItem = (UserReviewItem) obj;
			Intrinsics.checkNotNullParameter(userReviewBinding, "<this>");
			userReviewBinding.username.setText(userReviewItem.username);
			userReviewBinding.review.setText(userReviewItem.review);
		} else {
			// Type 0 expects a ProjectTierBinding and a ProjectTierItem.
			ProjectTierBinding projectTierBinding = (ProjectTierBinding) viewBinding;
			ProjectTierItem projectTierItem = (ProjectTierItem) obj;
			Intrinsics.checkNotNullParameter(projectTierBinding, "<this>");
			String label = projectTierItem.label;
			BadgeView badgeView = projectTierBinding.badge;
			badgeView.setLabel(label);
			badgeView.setColor(projectTierItem.badgeColor);
			// The badge shows the tier label and colour and is enabled only when the tier is
			// accomplished.
			badgeView.setEnabled(projectTierItem.isAccomplished);
			// The minimum is formatted through a string resource: a tier with minimumLeaves 50
			// passes the boxed 50 as the format's single argument.
			String string = projectTierBinding.root.getResources()
					.getString(R.string.minimum_leaves_format, Integer.valueOf(projectTierItem.minimumLeaves));
			projectTierBinding.minimumLeaves.setText(string);
		}
	}

	// View type 1 shows a user review, any other type a project tier
	public ProjectTierViewHolder(LayoutInflater inflater, RecyclerView recyclerView, int i10) {
		// The static inflaters run inside the super call because the binding is needed before the
		// holder's own fields exist.
		super(i10 != 1 ? inflateProjectTier(inflater, recyclerView) : inflateUserReview(inflater, recyclerView));
		this.viewType = i10;
	}
}
