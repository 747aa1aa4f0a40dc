/*
 * Holds the Explore screen's views: a list and a see-all link for each action section, the goals
 * list with its title, the categories list and the search icon. The constructor only stores what
 * the inflater gives it, and getRoot returns the root typed as CoordinatorLayout. The two Group
 * fields let all views of a section be shown or hidden together.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_explore that the Explore screen uses; ExploreBindingFunction inflates the
 * layout and checks every required view.
 */
public final class FragmentExploreBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView categories;
    public final RecyclerView goals;
    public final TextView goalsTitle;
    public final RecyclerView partnerActions;
    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views at once. Hiding
     * this group therefore hides the whole partner section without touching each view.
     */
    public final Group partnerActionsGroup;
    public final TextView partnerActionsTitle;
    public final RecyclerView popularActions;
    public final RecyclerView recommendedActions;
    public final Group recommendedActionsGroup;
    public final ImageView search;
    /**
     * There is one see-all link per list: goals, partner, popular, recommended and trending.
     * Categories has none.
     */
    public final TextView seeAllGoals;
    public final TextView seeAllPartner;
    public final TextView seeAllPopular;
    public final TextView seeAllRecommended;
    public final TextView seeAllTrending;
    public final RecyclerView trendingActions;

    /**
     * Takes seventeen views in field order. Swapping two of the same type, such as two
     * RecyclerViews, would still compile and wire the wrong list.
     */
    public FragmentExploreBinding(CoordinatorLayout root,
            RecyclerView categories,
            RecyclerView goals,
            TextView goalsTitle,
            RecyclerView partnerActions,
            Group partnerActionsGroup,
            TextView partnerActionsTitle,
            RecyclerView popularActions,
            RecyclerView recommendedActions,
            Group recommendedActionsGroup,
            ImageView search,
            TextView seeAllGoals,
            TextView seeAllPartner,
            TextView seeAllPopular,
            TextView seeAllRecommended,
            TextView seeAllTrending,
            RecyclerView trendingActions) {
        this.root = root;
        this.categories = categories;
        this.goals = goals;
        this.goalsTitle = goalsTitle;
        this.partnerActions = partnerActions;
        this.partnerActionsGroup = partnerActionsGroup;
        this.partnerActionsTitle = partnerActionsTitle;
        this.popularActions = popularActions;
        this.recommendedActions = recommendedActions;
        this.recommendedActionsGroup = recommendedActionsGroup;
        this.search = search;
        this.seeAllGoals = seeAllGoals;
        this.seeAllPartner = seeAllPartner;
        this.seeAllPopular = seeAllPopular;
        this.seeAllRecommended = seeAllRecommended;
        this.seeAllTrending = seeAllTrending;
        this.trendingActions = trendingActions;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return root;
    }
}
