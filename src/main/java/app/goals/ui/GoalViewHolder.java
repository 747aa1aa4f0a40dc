/*
 * Inflates and binds one goal card in a list. Construction runs createBinding first, which
 * inflates the card layout and resolves each required child view before the base holder receives
 * the binding. bind then fills that binding from a GoalItem: it starts asynchronous loads for the
 * picture and the badge, picks either the description or the progress bars by the goal's status,
 * and picks which counter text to show. Formatted strings come from the resources of the
 * RecyclerView kept as parentView, and each bind attaches a fresh card click listener.
 */
package app.goals.ui;

import agency.five.getgreen.androidApp.view.ProgressBarsView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.ConversionUtils;
import app.binding.ItemGoalListCardBinding;

import eco.getgreen.R;

import app.items.GoalItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.domain.Goal;
import app.domain.MissionStatus;

import app.recycler.BaseViewHolder;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewKt;

import java.util.ArrayList;
import java.util.List;

/**
 * View holder for a goal card. Binds the goal's data to the card's views and forwards
 * clicks on the card.
 */
public final class GoalViewHolder
  extends BaseViewHolder {

    /**
     * The RecyclerView this card belongs to; bind uses it only to reach Resources for formatted
     * strings.
     */
    public final ViewGroup parentView;

    /**
     * The adapter-wide event flow passed in at construction; every card of one adapter shares the
     * same instance.
     */
    public final MutableSharedFlow<String> actionClickPublisher;

    public GoalViewHolder(
      LayoutInflater inflater,
      RecyclerView parent,
      MutableSharedFlow actionClickPublisher
    ) {
        // A static helper builds the binding because super must be the first statement, so no
        // instance code can run before it.
        super(createBinding(inflater, parent, actionClickPublisher));
        this.parentView = parent;
        this.actionClickPublisher = actionClickPublisher;
    }

    /**
     * Inflates item_goal_list_card without attaching it, because RecyclerView attaches item views
     * itself, then looks up each required child in a fixed order. missingId holds the id currently
     * being looked up, so a null lookup falls through to the throw with the first missing view's
     * id. For example, if badge is found but badges_count is not, the message names badges_count
     * and later views are never searched.
     */
    private static ItemGoalListCardBinding createBinding(
      LayoutInflater inflater,
      RecyclerView parent,
      MutableSharedFlow actionClickPublisher
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The flow is only checked for null here; it is not stored in the binding.
        Intrinsics.checkNotNullParameter(actionClickPublisher, "actionClickPublisher");
        View view = inflater.inflate(R.layout.item_goal_list_card, parent, false);
        int missingId = R.id.actions_count;
        TextView actionsCount = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (actionsCount != null) {
            missingId = R.id.badge;
            ShapeableImageView badge = (ShapeableImageView)ViewBindings.findChildViewById(view, missingId);
            if (badge != null) {
                missingId = R.id.badges_count;
                TextView badgesCount = (TextView)ViewBindings.findChildViewById(view, missingId);
                if (badgesCount != null) {
                    missingId = R.id.card_view;
                    MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, missingId);
                    if (cardView != null) {
                        missingId = R.id.description;
                        TextView description = (TextView)ViewBindings.findChildViewById(view, missingId);
                        if (description != null) {
                            missingId = R.id.image;
                            ImageView image = (ImageView)ViewBindings.findChildViewById(view, missingId);
                            if (image != null) {
                                missingId = R.id.leaf;
                                // the leaf view is required but not kept in the binding
                                if ((ImageView)ViewBindings.findChildViewById(view, missingId) != null) {
                                    missingId = R.id.leaf_count;
                                    TextView leafCount = (TextView)ViewBindings.findChildViewById(view, missingId);
                                    if (leafCount != null) {
                                        missingId = R.id.progress_bars;
                                        ProgressBarsView progressBars = (ProgressBarsView)ViewBindings.findChildViewById(view, missingId);
                                        if (progressBars != null) {
                                            missingId = R.id.progress_bars_card;
                                            MaterialCardView progressBarsCard = (MaterialCardView)ViewBindings.findChildViewById(view, missingId);
                                            if (progressBarsCard != null) {
                                                missingId = R.id.title;
                                                TextView title = (TextView)ViewBindings.findChildViewById(view, missingId);
                                                if (title != null) {
                                                    // Reached only when all eleven looked-up views
                                                    // exist; the root is cast to FrameLayout, so the
                                                    // layout's top-level view must be one.
                                                    return new ItemGoalListCardBinding(
                                                      (FrameLayout)view,
                                                      actionsCount,
                                                      badge,
                                                      badgesCount,
                                                      cardView,
                                                      description,
                                                      image,
                                                      leafCount,
                                                      progressBars,
                                                      progressBarsCard,
                                                      title
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name for the message; the
        // exception stops creation of the holder.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object item) {
        // Both casts assume the adapter binds only ItemGoalListCardBinding instances with GoalItem
        // rows.
        ItemGoalListCardBinding binding = (ItemGoalListCardBinding) viewBinding;
        GoalItem goalItem = (GoalItem) item;
        Intrinsics.checkNotNullParameter(binding, "<this>");

        Goal goal = goalItem.goal;
        binding.title.setText(goal.name);

        {
            ImageView imageView = binding.image;
            // The ImageLoader comes from ConversionUtils.loadImage, but the request is built here,
            // with the goal's imageUrl as data and the image view as target. enqueue returns at
            // once and the load finishes later.
            ImageLoader imageLoader = ConversionUtils.loadImage(
              imageView,
              "image",
              "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
            );
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(goal.imageUrl);
            imageLoader.enqueue(builder.target(imageView).build());
        }

        View parentView = this.parentView;
        // The bonus leaf count is inserted into the bonus_leaves_format string resource.
        String leaves = parentView.getResources().getString(R.string.bonus_leaves_format, goal.bonusLeaves);
        binding.leafCount.setText(leaves);

        ShapeableImageView badge = binding.badge;
        Intrinsics.checkNotNullExpressionValue(badge, "badge");
        Context context = badge.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        // The badge uses the loader from Coil.imageLoader for its context, not the ConversionUtils
        // path used for the main image; this request is also asynchronous.
        ImageLoader imageLoader = Coil.imageLoader(context);
        context = badge.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(goal.badgeUrl);
        builder.target(badge);
        imageLoader.enqueue(builder.build());

        int goalStatus = goal.status;
        MaterialCardView progressBarsCard = binding.progressBarsCard;
        TextView description = binding.description;
        int completedMissionsCount = goal.completedCount;
        List<MissionStatus> actionStatuses = goal.actionStatuses;
        // True when the actions counter should show and false when the badges counter should; both
        // branches below assign it.
        boolean shouldShowActionCount;
        // Status 2 replaces the description with the progress bars card. Any other value shows the
        // description and makes the card invisible, which keeps its space in the layout.
        if (goalStatus == 2) {
            Intrinsics.checkNotNullExpressionValue(description, "description");
            ViewKt.setGone(description, true);
            Intrinsics.checkNotNullExpressionValue(progressBarsCard, "progressBarsCard");
            ViewKt.setVisible(progressBarsCard, true);

            // The bars get the total number of statuses and how many of them are
            // MissionStatus.Completed; for example, statuses [Completed, other, Completed] give
            // setBars(3, 2).
            int totalCount = actionStatuses.size();
            ArrayList<MissionStatus> completedStatuses = new ArrayList<>();
            for (MissionStatus status : actionStatuses) {
                if (status instanceof MissionStatus.Completed) {
                    completedStatuses.add(status);
                }
            }
            int completedCount = completedStatuses.size();

            binding.progressBars.setBars(totalCount, completedCount);
            // For status 2 the badges counter is always the one shown.
            shouldShowActionCount = false;
        } else {
            description.setText(goal.description);
            ViewKt.setVisible(description, true);

            Intrinsics.checkNotNullExpressionValue(progressBarsCard, "progressBarsCard");
            ViewKt.setInvisible(progressBarsCard, true);
            // Other statuses show the actions counter only when goal.completedCount is 0; at 1 or
            // more the badges counter is shown.
            shouldShowActionCount = completedMissionsCount == 0;
        }

        TextView actionsCount = binding.actionsCount;
        TextView badges = binding.badgesCount;
        // Each branch makes one counter visible and the other invisible, so a recycled holder
        // never keeps counter visibility from an earlier row.
        if (shouldShowActionCount) {
            // The actions count shown is the size of actionStatuses, not the number completed.
            actionsCount.setText(parentView.getResources().getString(R.string.actions_count_format, actionStatuses.size()));
            ViewKt.setVisible(actionsCount, true);
            Intrinsics.checkNotNullExpressionValue(badges, "badgesCount");
            ViewKt.setInvisible(badges, true);
        } else {
            // The badge text is a quantity string from earned_badges_count, formatted with
            // goal.completedCount.
            badges.setText(
              parentView.getResources()
                .getQuantityString(R.plurals.earned_badges_count, actionStatuses.size(), completedMissionsCount)
            );
            ViewKt.setVisible(badges, true);
            Intrinsics.checkNotNullExpressionValue(actionsCount, "actionsCount");
            ViewKt.setInvisible(actionsCount, true);
        }

        {
            View cardView = binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
            // A new listener is built on each bind, so it holds the goal this recycled holder
            // shows now and not one from an earlier row.
            CardMenuClickListener clickListener = new CardMenuClickListener(this, goal);
            cardView.setOnClickListener(clickListener);
        }
    }
}
