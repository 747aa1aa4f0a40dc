/*
 * Inflates the profile layout and resolves each of its child views into a final field at
 * construction, so a binding either has every view or is never created. The private constructor
 * runs the lookups in field order through the generic required helper, which throws on the first
 * id it cannot find. From outside, inflate is the only way in. The subscription upsell is a nested
 * binding built over the child found under its id, not a plain view, and getRoot hands back the
 * inflated FrameLayout.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.CalendarView;
import agency.five.getgreen.androidApp.view.DonutChart;
import agency.five.getgreen.androidApp.view.ProfileImageView;
import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;
import agency.five.getgreen.androidApp.view.VerticalNestedScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Views of R.layout.fragment_profile, the profile tab: the header, the counts, the upsell, the
 * calendar, the leaves chart with its categories, the badges and the completed actions, and the
 * join button pinned at the bottom.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The inflated layout's top view; every lookup searches the children under it.
     */
    public final FrameLayout root;
    public final TextView actionsCount;
    public final Button actionsCountBackground;
    public final Group actionsGroup;
    public final RecyclerView badges;
    public final Group badgesGroup;
    public final TextView badgesTitle;
    public final CalendarView calendar;
    public final ImageButton close;
    public final RecyclerView completedActions;
    public final TextView completedActionsTitle;
    public final SubscriptionUpsellButton joinGetGreenBottom;
    public final TextView joinedDate;
    public final Button leafCountBackground;
    public final RecyclerView leavesByCategory;
    public final DonutChart leavesChart;
    public final TextView leavesCount;
    public final Group leavesGroup;
    public final TextView leavesInPeriodCount;
    public final TextView location;
    public final ProfileImageView profileImage;
    public final VerticalNestedScrollView scrollView;
    public final TextView seeAllActions;
    public final TextView seeAllBadges;
    public final TextView seeAllLeaves;
    public final ImageButton settings;
    /**
     * A nested binding rather than a view, wrapping the child found under the subscription_upsell
     * id.
     */
    public final SubscriptionUpsellBinding subscriptionUpsell;
    public final TextView username;

    /**
     * Every field is final and must be assigned here; an exception part-way through leaves no
     * binding for the caller to hold.
     */
    private FragmentProfileBinding(FrameLayout root) {
        this.root = root;
        actionsCount = required(root, R.id.actions_count);
        actionsCountBackground = required(root, R.id.actions_count_background);
        actionsGroup = required(root, R.id.actions_group);
        badges = required(root, R.id.badges);
        badgesGroup = required(root, R.id.badges_group);
        badgesTitle = required(root, R.id.badges_title);
        calendar = required(root, R.id.calendar);
        close = required(root, R.id.close);
        completedActions = required(root, R.id.completed_actions);
        completedActionsTitle = required(root, R.id.completed_actions_title);
        joinGetGreenBottom = required(root, R.id.join_get_green_bottom);
        joinedDate = required(root, R.id.joined_date);
        leafCountBackground = required(root, R.id.leaf_count_background);
        leavesByCategory = required(root, R.id.leaves_by_category);
        leavesChart = required(root, R.id.leaves_chart);
        leavesCount = required(root, R.id.leaves_count);
        leavesGroup = required(root, R.id.leaves_group);
        leavesInPeriodCount = required(root, R.id.leaves_in_period_count);
        location = required(root, R.id.location);
        profileImage = required(root, R.id.profile_image);
        scrollView = required(root, R.id.scroll_view);
        seeAllActions = required(root, R.id.see_all_actions);
        seeAllBadges = required(root, R.id.see_all_badges);
        seeAllLeaves = required(root, R.id.see_all_leaves);
        settings = required(root, R.id.settings);
        // The child is resolved and checked first, so a missing upsell view fails with the usual
        // message before bind is called.
        subscriptionUpsell = SubscriptionUpsellBinding.bind(required(root, R.id.subscription_upsell));
        username = required(root, R.id.username);
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches the root; the cast
        // throws ClassCastException if the layout's top view is not a FrameLayout.
        return new FragmentProfileBinding((FrameLayout) inflater.inflate(R.layout.fragment_profile, null, false));
    }

    /**
     * T comes from the assignment target, so a view of another class fails with ClassCastException
     * at the assignment, not here. A null result, when no child under the root has the id, becomes
     * a NullPointerException with the id's full resource name, for example one ending in
     * id/actions_count.
     */
    private static <T extends View> T required(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
