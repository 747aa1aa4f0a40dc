/*
 * Builds the row view for a badge goal and fills it. createBinding inflates item_badge, requires
 * the badge image, the completed-count text and the index text, and fails with the name of the
 * first one missing. bind starts an asynchronous Coil image load for the badge URL, puts the goal
 * name in the index text, and shows the completed count only when it is positive.
 */
package app.core3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBadgeBinding;

import app.items.BadgeGoalItem;

import app.recycler.BaseViewHolder;


import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class BadgeViewHolder extends BaseViewHolder<BadgeGoalItem, ItemBadgeBinding> {
    public BadgeViewHolder(LayoutInflater inflater, RecyclerView parent) {
        // The binding is made in a static helper because it has to exist before the superclass
        // constructor receives it.
        super(createBinding(inflater, parent));
    }

    private static ItemBadgeBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = inflater.inflate(R.layout.item_badge, parent, false);
        // id always names the view currently being looked up, so the failure message reports the
        // first lookup that returned null.
        int id = R.id.badge;
        ShapeableImageView badge = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.badge);
        TextView textView;
        TextView textView2;
        // Breaking out of the labelled block skips the throw only when all three views are found.
        // For example, a missing index view leaves id at R.id.index, and the message names that
        // resource.
        search:
        {
            if (badge != null) {
                id = R.id.completed_count;
                textView = (TextView) ViewBindings.findChildViewById(view, R.id.completed_count);
                if (textView != null) {
                    id = R.id.index;
                    textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.index);
                    if (textView2 != null) {
                        break search;
                    }
                }
            }

            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The layout root must be a ConstraintLayout, or this cast fails.
        return new ItemBadgeBinding((ConstraintLayout) view, badge, textView, textView2);
    }

    @Override
    public final void bind(ItemBadgeBinding viewBinding, BadgeGoalItem item) {
        ItemBadgeBinding badgeBinding = (ItemBadgeBinding) viewBinding;
        BadgeGoalItem goal = (BadgeGoalItem) item;
        Intrinsics.checkNotNullParameter(badgeBinding, "<this>");
        ShapeableImageView badge = badgeBinding.badge;
        Intrinsics.checkNotNullExpressionValue(badge, "badge");
        Context loaderContext = badge.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    …ri, imageLoader, builder)");
        // The image loader is fetched from the badge view's context.
        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context context = badge.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(goal.badgeUrl);
        requestBuilder.target(badge);
        // enqueue returns at once, and the image fills the badge view later when loading finishes.
        imageLoader.enqueue(requestBuilder.build());
        badgeBinding.index.setText(goal.goalName);
        TextView completedCount = badgeBinding.completedCount;
        Intrinsics.checkNotNullExpressionValue(completedCount, "completedCount");
        int count = goal.completedCount;
        // A count of 0 hides the view with GONE, so it takes no space, while 3 shows it. The text
        // is set in both cases.
        completedCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The count is formatted through the count_template string resource, using the root view's
        // context.
        completedCount.setText(this.binding.root.getContext().getString(R.string.count_template, Integer.valueOf(count)));
    }
}
