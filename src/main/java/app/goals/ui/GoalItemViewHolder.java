package app.goals.ui;

import agency.five.getgreen.androidApp.view.ProfileImageView;
import agency.five.getgreen.androidApp.view.ProgressBarsView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import databinding.ActionSearchBinding;
import databinding.GoalGridCardBinding;
import databinding.ProjectSupporterBinding;

import app.ui.animation.DifficultyTextsKt;

import app.domain.Action;
import app.domain.Goal;
import app.domain.MissionStatus;
import app.domain.User;

import eco.getgreen.R;

import app.core.ConversionUtils;

import app.items.ActionItem;
import app.items.GoalItem;
import app.items.SupporterItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.projects.ProjectItemClickListener;

import app.recycler.BaseViewHolder;

import search.HolderClickListener;

// Holds a goal grid card (0), a project supporter row (1) or an action search row (2).
public final class GoalItemViewHolder extends BaseViewHolder {

  /**
   * Picks both the inflated layout and the bind branch, so it must never change after
   * construction.
   */
  public final int viewType;
  /**
   * All three layouts publish to this flow, though each sets its own click listener.
   */
  public final MutableSharedFlow clicksPublisher;

  public GoalItemViewHolder(final LayoutInflater inflater,
    final RecyclerView parent,
    final MutableSharedFlow actionClickPublisher,
    int viewType) {
    // The binding is created before the view type is stored, so it depends only on the argument.
    super(createBinding(inflater, parent, viewType));
    this.viewType = viewType;
    this.clicksPublisher = actionClickPublisher;
  }

  // Inflates the layout for the view type; throws when a required child view is missing.
  private static ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
    // Only 1 and 2 are checked; 0 and any other value get the goal grid card.
    if (viewType != 1) {
      if (viewType != 2) {
        View root = inflater.inflate(R.layout.item_goal_grid_card, parent, false);
        // The variable always holds the id being looked up, so the error names the first missing
        // view.
        int missingId = R.id.card_view;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.card_view);
        if (cardView != null) {
          missingId = R.id.image;
          ImageView image = (ImageView) ViewBindings.findChildViewById(root, R.id.image);
          if (image != null) {
            missingId = R.id.progress_bars;
            ProgressBarsView progressBars = (ProgressBarsView) ViewBindings.findChildViewById(root, R.id.progress_bars);
            if (progressBars != null) {
              missingId = R.id.progress_bars_card;
              // This view is checked but not kept in the binding.
              if (ViewBindings.findChildViewById(root, R.id.progress_bars_card) != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                if (title != null) {
                  return new GoalGridCardBinding((ConstraintLayout) root, cardView, image, progressBars, title);
                }
              }
            }
          }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // The message carries the full resource name, such as package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      View root = inflater.inflate(R.layout.item_action_search, parent, false);
      int missingId = R.id.difficulty;
      TextView difficulty = (TextView) ViewBindings.findChildViewById(root, R.id.difficulty);
      if (difficulty != null) {
        missingId = R.id.leaf;
        // The leaf view must exist but is not kept in the binding.
        if (ViewBindings.findChildViewById(root, R.id.leaf) != null) {
          missingId = R.id.leaf_count;
          TextView leafCount = (TextView) ViewBindings.findChildViewById(root, R.id.leaf_count);
          if (leafCount != null) {
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
            if (title != null) {
              return new ActionSearchBinding((ConstraintLayout) root, difficulty, leafCount, title);
            }
          }
        }
      }
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // View type 1: the project supporter row.
    View root = inflater.inflate(R.layout.item_project_supporter, parent, false);
    int missingId = R.id.actions_count;
    TextView actionsCount = (TextView) ViewBindings.findChildViewById(root, R.id.actions_count);
    if (actionsCount != null) {
      missingId = R.id.leaf;
      if (ViewBindings.findChildViewById(root, R.id.leaf) != null) {
        missingId = R.id.leaf_count;
        TextView leafCount = (TextView) ViewBindings.findChildViewById(root, R.id.leaf_count);
        if (leafCount != null) {
          missingId = R.id.location;
          TextView location = (TextView) ViewBindings.findChildViewById(root, R.id.location);
          if (location != null) {
            missingId = R.id.text_guideline;
            // The guideline and leaf views must exist but are not kept in the binding.
            if (ViewBindings.findChildViewById(root, R.id.text_guideline) != null) {
              missingId = R.id.user_image;
              ProfileImageView userImage = (ProfileImageView) ViewBindings.findChildViewById(root, R.id.user_image);
              if (userImage != null) {
                missingId = R.id.username;
                TextView username = (TextView) ViewBindings.findChildViewById(root, R.id.username);
                if (username != null) {
                  return new ProjectSupporterBinding((ConstraintLayout) root, actionsCount, leafCount, location,
                    userImage, username);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void bind(final ViewBinding $this$bind, final Object item) {
    // Must match createBinding: type 1 is the supporter row, type 2 the search row, and every
    // other type the goal card.
    switch (this.viewType) {
      case 0: {
        GoalGridCardBinding binding = (GoalGridCardBinding) $this$bind;
        GoalItem goalItem = (GoalItem) item;
        Goal goal = goalItem.goal;
        binding.title.setText(goal.name);
        ImageView image = binding.image;
        ImageLoader imageLoader = ConversionUtils.loadImage(image, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        Context context = image.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(goal.badgeUrl);
        builder.target(image);
        imageLoader.enqueue(builder.build());
        // Progress counts Completed statuses against all statuses; for example, 5 statuses with 2
        // Completed gives setProgress(5, 2). An empty list gives (0, 0).
        List<MissionStatus> statuses = goal.actionStatuses;
        int total = statuses.size();
        // The completed list is only counted, never used afterwards.
        ArrayList<MissionStatus> completed = new ArrayList<>();
        for (MissionStatus status : statuses) {
          if (status instanceof MissionStatus.Completed) {
            completed.add(status);
          }
        }
        binding.progressBars.setBars(total, completed.size());
        View cardView = binding.cardView;
        cardView.setOnClickListener(new CardClickListener(this, goal));
        return;
      }
      case 1: {
        ProjectSupporterBinding binding = (ProjectSupporterBinding) $this$bind;
        SupporterItem supporter = (SupporterItem) item;
        binding.leafCount.setText(String.valueOf(supporter.leavesContributed));
        View root = binding.root;
        // The actions count is passed boxed as the format argument of the string resource.
        String actionsCount = root.getResources().getString(R.string.actions_count_format,
          Integer.valueOf(supporter.actionsCount));
        binding.actionsCount.setText(actionsCount);
        User user = supporter.user;
        // The profile view receives this month's leaves as well as the user's initials, image and
        // premium flag.
        binding.userImage.bindProfile(user.nameInitials, user.imageUrl,
          supporter.leavesThisMonth, user.isPremium);
        binding.username.setText(user.username);
        binding.location.setText(user.location);
        root.setOnClickListener(new ProjectItemClickListener(this, supporter));
        return;
      }
      // The default branch expects ActionItem items with an ActionSearchBinding; any other
      // combination throws ClassCastException.
      default: {
        ActionSearchBinding binding = (ActionSearchBinding) $this$bind;
        Action action = ((ActionItem) item).action;
        binding.title.setText(action.title);
        DifficultyTextsKt.bindDifficulty(binding.difficulty, action.difficulty);
        binding.leafCount.setText(String.valueOf(action.leafValue));
        View root = binding.root;
        root.setOnClickListener(new HolderClickListener(this, action));
        return;
      }
    }
  }
}
