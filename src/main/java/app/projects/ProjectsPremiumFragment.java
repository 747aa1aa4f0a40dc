package app.projects;

import app.binding.FragmentProjectsPremiumBinding;
import app.binding.ProjectCardBinding;
import app.core.ImageLoading;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.domain.ImpactMessage;
import app.domain.ProjectInfo;
import app.domain.TierProgress;
import app.items.SupporterItem;
import app.projects2.ProjectsPremiumState;
import app.projects2.ProjectsPremiumViewModel;
import app.text.ImpactTextsKt;
import app.viewjob.BaseFragment;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import b6.ViewBinding;
import bp.Lazy;
import eco.getgreen.R;
import f6.Coil;
import f6.ImageLoader;
import np.ClassReference;
import np.FunctionReferenceImpl;
import np.Lambda;
import np.Reflection;
import mp.Function0;
import mp.Function1;
import o6.ImageRequest;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Premium overview: the active project card, an impact message and a list of top supporters, each
 * updated by its own state type.
 */
public final class ProjectsPremiumFragment extends BaseFragment {
    /**
     * The adapter is created once and shared by bindViews and the TopSupporters state.
     */
    public final bp.k_2 supportersAdapter$delegate = ag.a_2.g(SupportersAdapterInitializer.INSTANCE);
    public final Lazy viewModel$delegate = ag.a_2.f(1, new ProjectsPremiumViewModelLazy(this));

    public ProjectsPremiumFragment() {
        super(ProjectsPremiumFragmentInflater.INSTANCE);
    }

    /**
     * Every click handler forwards to the same lazily created view model.
     */
    @Override
    public final void bindView(ViewBinding binding) {
        FragmentProjectsPremiumBinding premiumBinding = (FragmentProjectsPremiumBinding) binding;
        bp.k_2 supportersAdapter = this.supportersAdapter$delegate;

        premiumBinding.topSupporters.setAdapter((SupportersAdapter) supportersAdapter.getValue());
        MaterialCardView activeProjectCard = premiumBinding.activeProjectCard.cardView;
        Lazy viewModel = this.viewModel$delegate;
        this.setOnClick(activeProjectCard, new ActiveProjectClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));

        TextView seeAllProjects = premiumBinding.seeAllProjects;
        this.setOnClick(seeAllProjects, new AllProjectsClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));

        TextView seeAllSupporters = premiumBinding.seeAllSupporters;
        this.setOnClick(seeAllSupporters, new AllSupportersClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));

        this.observe(((SupportersAdapter) supportersAdapter.getValue()).supportersClicks, new PublicUserProfileClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));
    }

    @Override
    public final void render(Outcome outcome) {
        ProjectsPremiumState viewState = (ProjectsPremiumState) outcome;

        // Each state updates only its own part of the screen, so the three states can arrive in
        // any order.
        if (viewState instanceof ProjectsPremiumState.ActiveProject) {
            ProjectsPremiumState.ActiveProject state = (ProjectsPremiumState.ActiveProject) viewState;
            ViewBinding binding = this.binding;
            ProjectCardBinding card = ((FragmentProjectsPremiumBinding) binding).activeProjectCard;

            // Load the project image into the card
            ImageView image = card.image;
            ProjectInfo info = state.project;
            String imageUrl = info.imageUrl;
            Context context = image.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
            request.data = imageUrl;
            ImageLoading.load(request, image, imageLoader);

            card.titleText.setText(info.title);
            card.locationLabel.setText(info.location);
            card.categoryText.setText(info.category);
            String totalLeaves = this.getString(R.string.total_leaf_count_format, info.totalLeafCount);
            card.totalLeafCount.setText(totalLeaves);

            TierProgress.ActiveTier tier = state.tier;
            card.tierLeafCount.setText(String.valueOf(tier.leafCount));
            String nextTierLabel = tier.nextTierLabel;
            String remainingLeaves = this.getString(R.string.remaining_leaf_count_in_tier_format, tier.remainingLeafCount, nextTierLabel);
            card.tierRemainingLeaves.setText(remainingLeaves);

            int leaves = tier.leafCount;
            int contribution = tier.userContribution;
            ProjectProgressBar progressBar = card.progressBar;
            // Same split as the list card: other leaves as primary, the user's contribution as
            // secondary.
            progressBar.setPrimaryCount(leaves - contribution);
            progressBar.setSecondaryCount(contribution);
            String contributionText = this.getString(R.string.projects_contribution_format, contribution, tier.availableLeavesLeft);
            card.contribution.setText(contributionText);

            BadgeView tierBadge = card.tierBadge;
            // Hidden only for the exact "0K" label, matching the list card.
            tierBadge.setVisibility(!"0K".equals(tier.getLabel()) ? View.VISIBLE : View.GONE);
            tierBadge.setLabel(tier.label);
            tierBadge.setColor(tier.color);
            BadgeView tierBadgeSmall = card.tierBadgeSmall;
            tierBadgeSmall.setLabel(nextTierLabel);
            tierBadgeSmall.setColor(tier.nextTierColor);
        } else if (viewState instanceof ProjectsPremiumState.Impact) {
            ProjectsPremiumState.Impact state = (ProjectsPremiumState.Impact) viewState;
            ViewBinding binding = this.binding;
            TextView impact = ((FragmentProjectsPremiumBinding) binding).impact;
            ImpactMessage impactMessage = state.impact;
            ImpactTextsKt.setImpactText(impact, impactMessage.value, impactMessage.label);
        } else {
            // Any state other than the three known types throws.
            if (!(viewState instanceof ProjectsPremiumState.TopSupporters)) {
                throw new NoWhenBranchMatchedException();
            }

            ProjectsPremiumState.TopSupporters state = (ProjectsPremiumState.TopSupporters) viewState;
            ViewBinding binding = this.binding;
            Group supportersGroup = ((FragmentProjectsPremiumBinding) binding).supportersGroup;
            List<SupporterItem> supporters = state.supporters;
            // An empty supporter list hides the whole supporters group, but the empty list is
            // still submitted so the adapter is cleared.
            supportersGroup.setVisibility(!supporters.isEmpty() ? View.VISIBLE : View.GONE);
            ((SupportersAdapter) this.supportersAdapter$delegate.getValue()).submitList(supporters);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ProjectsPremiumViewModel) this.viewModel$delegate.getValue();
    }

    private static final class SupportersAdapterInitializer extends Lambda implements Function0 {
        public static final SupportersAdapterInitializer INSTANCE = new SupportersAdapterInitializer();

        @Override
        public final Object invoke() {
            return new SupportersAdapter();
        }

        SupportersAdapterInitializer() {
            super(0);
        }
    }

    private static final class ProjectsPremiumViewModelLazy extends Lambda implements Function0 {
        final j0_2 owner;

        @Override
        public final Object invoke() {
            ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ProjectsPremiumViewModel.class);

            return gr.c_2.a(this.owner, viewModelClass, null);
        }

        ProjectsPremiumViewModelLazy(j0_2 owner) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * Inflates fragment_projects_premium and checks each required child in order; the first one
     * missing is named in the exception.
     */
    private static final class ProjectsPremiumFragmentInflater extends FunctionReferenceImpl implements Function1 {
        public static final ProjectsPremiumFragmentInflater INSTANCE = new ProjectsPremiumFragmentInflater();

        @Override
        public final Object invoke(Object p1) {
            LayoutInflater inflater = (LayoutInflater) p1;
            View rootView = inflater.inflate(R.layout.fragment_projects_premium, null, false);

            // Id of the child view that is checked next; reported when it is missing
            int missingId = R.id.active_project_card;
            View activeProjectCard = dq.j_2.R(rootView, R.id.active_project_card);
            if (activeProjectCard != null) {
                ProjectCardBinding cardBinding = ProjectCardBinding.bind(activeProjectCard);
                // The title and heading views are only checked for presence; the binding keeps
                // none of them.
                missingId = R.id.active_project_title;
                if ((TextView) dq.j_2.R(rootView, R.id.active_project_title) != null) {
                    missingId = R.id.impact;
                    TextView impact = (TextView) dq.j_2.R(rootView, R.id.impact);
                    if (impact != null) {
                        missingId = R.id.project_supporters_title;
                        if ((TextView) dq.j_2.R(rootView, R.id.project_supporters_title) != null) {
                            missingId = R.id.scrollView;
                            if ((NestedScrollView) dq.j_2.R(rootView, R.id.scrollView) != null) {
                                missingId = R.id.see_all_projects;
                                TextView seeAllProjects = (TextView) dq.j_2.R(rootView, R.id.see_all_projects);
                                if (seeAllProjects != null) {
                                    missingId = R.id.see_all_supporters;
                                    TextView seeAllSupporters = (TextView) dq.j_2.R(rootView, R.id.see_all_supporters);
                                    if (seeAllSupporters != null) {
                                        missingId = R.id.supporters_group;
                                        Group supportersGroup = (Group) dq.j_2.R(rootView, R.id.supporters_group);
                                        if (supportersGroup != null) {
                                            missingId = R.id.title;
                                            if ((TextView) dq.j_2.R(rootView, R.id.title) != null) {
                                                missingId = R.id.top_supporters;
                                                RecyclerView topSupporters = (RecyclerView) dq.j_2.R(rootView, R.id.top_supporters);
                                                if (topSupporters != null) {
                                                    return new FragmentProjectsPremiumBinding((CoordinatorLayout) rootView, cardBinding, impact, seeAllProjects, seeAllSupporters, supportersGroup, topSupporters);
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

            // The resource name is only read here, on the failure path, because it needs the
            // inflated root's resources.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ProjectsPremiumFragmentInflater() {
            super(1, FragmentProjectsPremiumBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentProjectsPremiumBinding;", 0);
        }
    }
}
