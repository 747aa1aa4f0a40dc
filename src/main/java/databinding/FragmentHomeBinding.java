/*
 * Holds typed references to the views of one inflated home-screen layout, so code reads fields
 * instead of looking views up by id. The constructor receives views that were already found and
 * only stores them; nothing here inflates, checks for null or changes a view. getRoot returns the
 * CoordinatorLayout, which a host attaches as the screen's view. Every field is final, so a
 * binding keeps pointing at the views of the layout it was built from.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import agency.five.getgreen.androidApp.view.ProfileImageView;
import app.binding.ActionItemBinding;

/**
 * Binding of R.layout.fragment_home, the home tab; HomeFragmentBindingInflater builds it.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView activeActions;
    public final TextView activeActionsTitle;
    public final RecyclerView activeGoals;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so a whole
     * section can be shown or hidden through this one field.
     */
    public final Group activeGoalsGroup;
    public final TextView activeGoalsTitle;
    /**
     * A nested binding for an included action row, not a View; its own root is the row's view
     * inside this layout.
     */
    public final ActionItemBinding dailyChallenge;
    public final TextView dailyChallengeCompletionCount;
    public final Group dailyChallengeGroup;
    public final TextView greeting;
    public final RecyclerView notifications;
    public final ImageView partnerImage;
    public final ProfileImageView profileImage;
    public final RecyclerView recommendedActions;
    public final Group recommendedActionsGroup;
    public final RecyclerView repeatingActions;
    public final TextView repeatingActionsShowMore;
    public final TextView repeatingActionsTitle;
    public final TextView seeAllGoals;
    public final TextView seeAllRecommended;
    public final TextView seeAllSavedActions;
    public final Button suggestAction;
    public final TextView totalLeafCount;

    /**
     * Arguments must follow this order exactly. Several parameters share a type (RecyclerView,
     * TextView, Group), so a swapped pair still compiles and binds the wrong view.
     */
    public FragmentHomeBinding(CoordinatorLayout root, RecyclerView activeActions, TextView activeActionsTitle, RecyclerView activeGoals, Group activeGoalsGroup, TextView activeGoalsTitle, ActionItemBinding dailyChallenge, TextView dailyChallengeCompletionCount, Group dailyChallengeGroup, TextView greeting, RecyclerView notifications, ImageView partnerImage, ProfileImageView profileImage, RecyclerView recommendedActions, Group recommendedActionsGroup, RecyclerView repeatingActions, TextView repeatingActionsShowMore, TextView repeatingActionsTitle, TextView seeAllGoals, TextView seeAllRecommended, TextView seeAllSavedActions, Button suggestAction, TextView totalLeafCount) {
        this.root = root;
        this.activeActions = activeActions;
        this.activeActionsTitle = activeActionsTitle;
        this.activeGoals = activeGoals;
        this.activeGoalsGroup = activeGoalsGroup;
        this.activeGoalsTitle = activeGoalsTitle;
        this.dailyChallenge = dailyChallenge;
        this.dailyChallengeCompletionCount = dailyChallengeCompletionCount;
        this.dailyChallengeGroup = dailyChallengeGroup;
        this.greeting = greeting;
        this.notifications = notifications;
        this.partnerImage = partnerImage;
        this.profileImage = profileImage;
        this.recommendedActions = recommendedActions;
        this.recommendedActionsGroup = recommendedActionsGroup;
        this.repeatingActions = repeatingActions;
        this.repeatingActionsShowMore = repeatingActionsShowMore;
        this.repeatingActionsTitle = repeatingActionsTitle;
        this.seeAllGoals = seeAllGoals;
        this.seeAllRecommended = seeAllRecommended;
        this.seeAllSavedActions = seeAllSavedActions;
        this.suggestAction = suggestAction;
        this.totalLeafCount = totalLeafCount;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
