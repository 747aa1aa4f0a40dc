package app.projects;

import app.binding.ProjectCardBinding;
import app.core.ImageLoading;
import app.domain.ProjectInfo;
import app.domain.TierProgress;
import app.items.ProjectItem;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b6.ViewBinding;

import eco.getgreen.R;

import f6.Coil;
import f6.ImageLoader;

import kotlinx.coroutines.flow.m0_2;
import kotlinx.coroutines.flow.r0_2;

import o6.ImageRequest;

/**
 * Card row for one project item: image, title, location, category, leaf totals, tier progress bar,
 * tier badges and a click listener that reports the project through the clicks publisher.
 */
public final class ProjectCardViewHolder extends BaseProjectViewHolder {

    /**
     * Publisher for card clicks; the card's click listener is given this holder and the project
     * info.
     */
    public final m0_2<String> clicks;

    public ProjectCardViewHolder(
            LayoutInflater inflater,
            RecyclerView parent,
            r0_2 clicksPublisher) {

        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        super(ProjectCardBinding.bind(
                inflater.inflate(
                        R.layout.item_project_card,
                        parent,
                        false)));

        this.clicks = clicksPublisher;
    }

    /**
     * Both arguments are cast without checks, so this holder must only be bound with a
     * ProjectCardBinding and a ProjectItem.
     */
    @Override
    public final void bind(ViewBinding anyBinding, Object item) {
        ProjectCardBinding binding = (ProjectCardBinding) anyBinding;
        ProjectItem projectItem = (ProjectItem) item;

        // Load the project image into the card
        ImageView image = binding.image;
        ProjectInfo info = projectItem.project;
        String imageUrl = info.imageUrl;
        Context context = image.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
        request.data = imageUrl;
        ImageLoading.load(request, image, imageLoader);

        binding.titleText.setText(info.title);
        binding.locationLabel.setText(info.location);
        binding.categoryText.setText(info.category);

        View cardView = binding.cardView;
        Resources resources = cardView.getResources();
        String totalLeaves =
                resources.getString(
                        R.string.total_leaf_count_format,
                        info.totalLeafCount);
        binding.totalLeafCount.setText(totalLeaves);

        TierProgress tier = projectItem.tier;
        String tierLeafCount = String.valueOf(tier.getLeafCount());
        binding.tierLeafCount.setText(tierLeafCount);

        String tierRemainingLeaves =
                cardView
                        .getResources()
                        .getString(
                                R.string.remaining_leaf_count_in_tier_format,
                                tier.getRemainingLeafCount(),
                                tier.getNextTierLabel());
        binding.tierRemainingLeaves.setText(tierRemainingLeaves);

        TextView contribution = binding.contribution;

        // Only an active tier has a user contribution; any other tier hides the contribution text
        // and shows no secondary segment.
        boolean onActiveTier = tier instanceof TierProgress.ActiveTier;
        contribution.setVisibility(onActiveTier ? View.VISIBLE : View.GONE);

        ProjectProgressBar progress = binding.progressBar;

        if (onActiveTier) {
            int tierLeafCountEnd = tier.getLeafCount();

            TierProgress.ActiveTier activeTier = (TierProgress.ActiveTier) tier;
            int userContribution = activeTier.userContribution;

            // The bar splits the tier leaf count into other leaves and the user's share, for
            // example 500 leaves with a contribution of 120 gives 380 primary and 120 secondary.
            progress.setPrimaryCount(tierLeafCountEnd - userContribution);
            progress.setSecondaryCount(userContribution);

            String contributionText =
                    cardView
                            .getResources()
                            .getString(
                                    R.string.projects_contribution_format,
                                    userContribution,
                                    activeTier.availableLeavesLeft);

            contribution.setText(contributionText);
        } else {
            // Without an active tier the whole tier leaf count is drawn as primary.
            progress.setPrimaryCount(tier.getLeafCount());
            progress.setSecondaryCount(0);
        }

        BadgeView tierBadge = binding.tierBadge;
        // The large badge is hidden only when the tier label is exactly "0K"; label and color are
        // still set while hidden.
        tierBadge.setVisibility("0K".equals(tier.getLabel()) ? View.GONE : View.VISIBLE);
        tierBadge.setLabel(tier.getLabel());
        tierBadge.setColor(tier.getColor());

        String nextTierLabel = tier.getNextTierLabel();
        BadgeView tierBadgeSmall = binding.tierBadgeSmall;
        // The small badge always shows the next tier, the same label used in the remaining-leaves
        // text.
        tierBadgeSmall.setLabel(nextTierLabel);
        tierBadgeSmall.setColor(tier.getNextTierColor());

        cardView.setOnClickListener(new ProjectHeaderClickListener(this, info));
    }
}
