/*
 * Holds the views of the project details screen in final fields filled straight from the
 * constructor's arguments. Nothing here inflates the layout or checks that a view exists, so the
 * views must already be looked up before the constructor is called. The arguments are positional
 * and many share a type, so two swapped TextViews or BadgeViews still compile and bind the wrong
 * views. getRoot returns the scroll view passed first.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the project details screen (fragment_project_details), in the order the screen's
 * inflater (action.details.FragmentProjectDetailsBindingInflater) passes them.
 */
public final class FragmentProjectDetailsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView category;
    public final ImageView close;
    public final TextView contribution;
    public final ImageView image;
    public final TextView impact;
    public final ProjectProgressBar leafCountProgress;
    /**
     * A nested binding for an included list, not a view, so its own views are reached through it
     * and getRoot does not return it.
     */
    public final ItemsListBinding learnMore;
    public final ImageView locationImage;
    public final TextView locationLabel;
    public final TextView members;
    public final TextView overview;
    public final RecyclerView projectTiers;
    public final ImageView share;
    public final Button supportProject;
    /**
     * Same class as tierBadge; only the argument position tells the two badges apart.
     */
    public final BadgeView tierBadge;
    public final BadgeView tierBadgeSmall;
    public final TextView tierLeafCount;
    public final TextView tierRemainingLeaves;
    public final TextView title;
    public final TextView totalLeafCount;
    public final Group verificationGroup;
    public final RecyclerView verificationImages;
    public final TextView verificationText;

    /**
     * Stores each argument as given, with no null or type checks; a null passed here surfaces only
     * when that field is used.
     */
    public FragmentProjectDetailsBinding(NestedScrollView rootView, TextView category, ImageView close, TextView contribution, ImageView image, TextView impact, ProjectProgressBar leafCountProgress, ItemsListBinding learnMore, ImageView locationImage, TextView locationLabel, TextView members, TextView overview, RecyclerView projectTiers, ImageView share, Button supportProject, BadgeView tierBadge, BadgeView tierBadgeSmall, TextView tierLeafCount, TextView tierRemainingLeaves, TextView title, TextView totalLeafCount, Group verificationGroup, RecyclerView verificationImages, TextView verificationText) {
        this.rootView = rootView;
        this.category = category;
        this.close = close;
        this.contribution = contribution;
        this.image = image;
        this.impact = impact;
        this.leafCountProgress = leafCountProgress;
        this.learnMore = learnMore;
        this.locationImage = locationImage;
        this.locationLabel = locationLabel;
        this.members = members;
        this.overview = overview;
        this.projectTiers = projectTiers;
        this.share = share;
        this.supportProject = supportProject;
        this.tierBadge = tierBadge;
        this.tierBadgeSmall = tierBadgeSmall;
        this.tierLeafCount = tierLeafCount;
        this.tierRemainingLeaves = tierRemainingLeaves;
        this.title = title;
        this.totalLeafCount = totalLeafCount;
        this.verificationGroup = verificationGroup;
        this.verificationImages = verificationImages;
        this.verificationText = verificationText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
