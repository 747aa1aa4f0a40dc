/*
 * Binds the views of a project card inside a view that is already inflated; ListScreenBinding
 * holds one such binding as its header section. bind walks twelve required IDs in a fixed order
 * within a labeled block. Each lookup sets the ID first, and a null result breaks out so the code
 * after the block can name that ID in a NullPointerException. Eleven of the found views become
 * fields, while the leaf icon only has to exist. The root is then cast to a material card.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eco.getgreen.R;

public final class ProjectCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView categoryText;
    public final TextView contributionText;
    public final ImageView imageView;
    /**
     * Filled from R.id.leaf_count_progress, not from an ID named after the field.
     */
    public final ProjectProgressBar progressBar;
    public final TextView locationLabel;
    public final BadgeView tierBadge;
    /**
     * A second badge view beside tierBadge; each comes from its own ID, and both are required.
     */
    public final BadgeView tierBadgeSmall;
    public final TextView tierLeafCount;
    public final TextView tierRemainingLeaves;
    public final TextView titleText;
    public final TextView totalLeafCount;

    public ProjectCardBinding(MaterialCardView rootView, TextView categoryText,
                                TextView contributionText, ImageView imageView, ProjectProgressBar progressBar,
                                TextView locationLabel, BadgeView tierBadge, BadgeView tierBadgeSmall,
                                TextView tierLeafCount, TextView tierRemainingLeaves, TextView titleText,
                                TextView totalLeafCount) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.contributionText = contributionText;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.locationLabel = locationLabel;
        this.tierBadge = tierBadge;
        this.tierBadgeSmall = tierBadgeSmall;
        this.tierLeafCount = tierLeafCount;
        this.tierRemainingLeaves = tierRemainingLeaves;
        this.titleText = titleText;
        this.totalLeafCount = totalLeafCount;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be the card itself, not a parent of it, because the lookups search below it
     * and the result is cast to MaterialCardView.
     */
    public static ProjectCardBinding bind(View rootView) {
        // Reassigned before each lookup so that, after a break, it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.category;
            TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.contribution;
            TextView contribution = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contribution == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.leaf;
            // Required for the card to bind, but not kept in any field.
            ImageView leaf = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leaf == null) {
                break missingId;
            }

            id = R.id.leaf_count_progress;
            ProjectProgressBar leafCountProgress = (ProjectProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (leafCountProgress == null) {
                break missingId;
            }

            id = R.id.location_label;
            TextView locationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.tier_badge;
            BadgeView tierBadge = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (tierBadge == null) {
                break missingId;
            }

            id = R.id.tier_badge_small;
            BadgeView tierBadgeSmall = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (tierBadgeSmall == null) {
                break missingId;
            }

            id = R.id.tier_leaf_count;
            TextView tierLeafCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tierLeafCount == null) {
                break missingId;
            }

            id = R.id.tier_remaining_leaves;
            TextView tierRemainingLeaves = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tierRemainingLeaves == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total_leaf_count;
            TextView totalLeafCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLeafCount == null) {
                break missingId;
            }

            // The argument order matches the constructor: category, contribution, image, progress,
            // location, two badges, two tier texts, title, total. Swapping two TextViews here
            // would still compile but would bind the wrong views.
            return new ProjectCardBinding((MaterialCardView) rootView, category, contribution, image,
                    leafCountProgress, locationLabel, tierBadge, tierBadgeSmall, tierLeafCount,
                    tierRemainingLeaves, title, totalLeafCount);
        }
        // Example: if every view up to location_label exists but tier_badge does not, id is
        // R.id.tier_badge here, the five lookups after it never run, and the message ends with the
        // badge's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
