/*
 * Fills a RecyclerView project card from a TieredProjectItem. The constructor inflates
 * item_project_card without attaching it and gives the binding to BaseProjectViewHolder. bind
 * copies the item's ProjectInfo and TierProgress into the card's views and queues the image
 * through Coil, so the image shows up asynchronously. For an ActiveTier, the progress bar
 * separates the user's leaves from the rest and a contribution line appears; for any other tier,
 * the bar holds only the tier's leaves. Clicks on the card go to a ProjectHeaderClickListener
 * built from this holder and the project info.
 */
package app.projects;

import app.binding.ProjectCardBinding;
import app.domain.ProjectInfo;
import app.domain.TierProgress;
import app.items.ProjectItem;
import app.items.TieredProjectItem;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import eco.getgreen.R;

import coil.Coil;
import coil.ImageLoader;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import coil.request.ImageRequest;

public final class ProjectCardViewHolder extends BaseProjectViewHolder<TieredProjectItem> {

    /**
     * Publisher passed in at construction and kept for the holder's lifetime; bind itself never
     * emits to it.
     */
    public final MutableSharedFlow<String> clicks;

    public ProjectCardViewHolder(
            LayoutInflater inflater,
            RecyclerView parent,
            MutableSharedFlow clicksPublisher) {

        // attachToRoot is false because RecyclerView adds item views itself. Passing the parent
        // still lets its layout params apply to the inflated card.
        super(ProjectCardBinding.bind(
                inflater.inflate(
                        R.layout.item_project_card,
                        parent,
                        false)));

        this.clicks = clicksPublisher;
    }

    @Override
    public final void bind(ViewBinding anyBinding, TieredProjectItem item) {
        ProjectCardBinding binding = (ProjectCardBinding) anyBinding;
        // bind reads ProjectItem fields, so every item given to this holder must be a ProjectItem,
        // or the cast throws ClassCastException.
        ProjectItem projectItem = (ProjectItem) item;

        // Load the project image into the card
        ImageView image = binding.imageView;
        ProjectInfo info = projectItem.projectInfo;
        String imageUrl = info.imageUrl;
        Context context = image.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
        request.data(imageUrl);
        request.target(image);
        // enqueue returns at once; the picture appears in this ImageView when the request
        // finishes.
        imageLoader.enqueue(request.build());

        binding.titleText.setText(info.title);
        binding.locationLabel.setText(info.location);
        binding.categoryText.setText(info.category);

        View cardView = binding.rootView;
        Resources resources = cardView.getResources();
        String totalLeaves =
                resources.getString(
                        R.string.total_leaf_count_format,
                        info.totalLeafCount);
        binding.totalLeafCount.setText(totalLeaves);

        TierProgress tier = projectItem.projectTiers;
        // Shown as the plain number, with no format string.
        String tierLeafCount = String.valueOf(tier.getLeavesInCurrentTier());
        binding.tierLeafCount.setText(tierLeafCount);

        String tierRemainingLeaves =
                cardView
                        .getResources()
                        .getString(
                                R.string.remaining_leaf_count_in_tier_format,
                                tier.getLeavesRemainingInCurrentTier(),
                                tier.getNextTierLabel());
        binding.tierRemainingLeaves.setText(tierRemainingLeaves);

        TextView contribution = binding.contributionText;

        // Visibility is set both ways on every bind because recycled card views keep whatever a
        // previous item left them with.
        boolean onActiveTier = tier instanceof TierProgress.ActiveTier;
        contribution.setVisibility(onActiveTier ? View.VISIBLE : View.GONE);

        ProjectProgressBar progress = binding.progressBar;

        if (onActiveTier) {
            int tierLeafCountEnd = tier.getLeavesInCurrentTier();

            TierProgress.ActiveTier activeTier = (TierProgress.ActiveTier) tier;
            int userContribution = activeTier.userLeavesInCurrentTier;

            // The primary count is the tier's leaves minus the user's share, and the secondary
            // count is the user's share. For example, 40 leaves with 15 from the user gives 25 and
            // 15.
            progress.setPrimaryCount(tierLeafCountEnd - userContribution);
            progress.setSecondaryCount(userContribution);

            String contributionText =
                    cardView
                            .getResources()
                            .getString(
                                    R.string.projects_contribution_format,
                                    userContribution,
                                    activeTier.userActionsInCurrentTier);

            contribution.setText(contributionText);
        } else {
            // Outside an active tier there is no user share, so the whole tier count goes to
            // primary and secondary is reset to 0 for recycled views.
            progress.setPrimaryCount(tier.getLeavesInCurrentTier());
            progress.setSecondaryCount(0);
        }

        BadgeView tierBadge = binding.tierBadge;
        // The large badge is hidden only when the current tier label equals "0K"; any other label,
        // null included, shows it.
        tierBadge.setVisibility("0K".equals(tier.getCurrentTierLabel()) ? View.GONE : View.VISIBLE);
        tierBadge.setLabel(tier.getCurrentTierLabel());
        tierBadge.setColor(tier.getCurrentTierBadgeColor());

        String nextTierLabel = tier.getNextTierLabel();
        BadgeView tierBadgeSmall = binding.tierBadgeSmall;
        tierBadgeSmall.setLabel(nextTierLabel);
        tierBadgeSmall.setColor(tier.getNextTierBadgeColor());

        // A fresh listener on each bind means a recycled view never keeps the previous item's
        // ProjectInfo.
        cardView.setOnClickListener(new ProjectHeaderClickListener(this, info));
    }
}
