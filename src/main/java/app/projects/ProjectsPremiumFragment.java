/*
 * Premium projects screen that shows the active project's card, an impact message and a list of
 * top supporters. The inflater checks that fragment_projects_premium holds every required child
 * view and builds a ListScreenBinding; if a view is missing, it names the first missing id.
 * bindView attaches the supporters adapter, routes clicks on the card, subtitleText and emptyText
 * to ProjectsPremiumViewModel through function-reference handlers, and forwards supporter clicks
 * to showPublicUserProfile. render updates one part of the screen per state: ActiveProject fills
 * the header card, Impact sets the bolded message and TopSupporters fills the list. The adapter
 * and the view model are lazy fields, so bindView and render share one instance of each.
 */
package app.projects;

import app.binding.ListScreenBinding;
import app.binding.ProjectCardBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.domain.ImpactMessage;
import app.domain.ProjectInfo;
import app.domain.TierProgress;
import app.items.SupporterItem;
import app.projects2.ProjectsPremiumState;
import app.projects2.ProjectsPremiumViewModel;
import app.ui.animation.DifficultyTextsKt;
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
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import eco.getgreen.R;
import coil.Coil;
import coil.ImageLoader;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ProjectsPremiumFragment extends BaseFragment {
    /**
     * LazyKt.lazy with no mode is synchronized by default. The adapter attached in bindView is the
     * same one render feeds.
     */
    public final Lazy supportersAdapter$delegate = LazyKt.lazy(SupportersAdapterInitializer.INSTANCE);
    /**
     * Resolved through Koin on first access and scoped to this fragment's ViewModelStore.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProjectsPremiumViewModelLazy(this));

    public ProjectsPremiumFragment() {
        // The base class receives the inflater below and keeps the ListScreenBinding it returns.
        super(ProjectsPremiumFragmentInflater.INSTANCE);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        ListScreenBinding premiumBinding = (ListScreenBinding) binding;
        Lazy supportersAdapter = this.supportersAdapter$delegate;

        // itemsList gets the lazily created adapter, so lists that render submits later appear
        // here.
        premiumBinding.itemsList.setAdapter((SupportersAdapter) supportersAdapter.getValue());
        MaterialCardView activeProjectCard = premiumBinding.headerSection.rootView;
        Lazy viewModel = this.viewModel$delegate;
        // Each handler is a function reference bound to the view model, so a click calls the named
        // view model method directly.
        this.setOnClick(activeProjectCard, new ActiveProjectClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));

        TextView seeAllProjects = premiumBinding.subtitleText;
        this.setOnClick(seeAllProjects, new AllProjectsClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));

        TextView seeAllSupporters = premiumBinding.emptyText;
        this.setOnClick(seeAllSupporters, new AllSupportersClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));

        // Values from the adapter's supportersClicks go to PublicUserProfileClickHandler. It casts
        // each value to String and calls showPublicUserProfile with it.
        this.observe(((SupportersAdapter) supportersAdapter.getValue()).supportersClicks, new PublicUserProfileClickHandler((ProjectsPremiumViewModel) viewModel.getValue()));
    }

    @Override
    public final void render(Outcome outcome) {
        // Each state subtype updates only its own part of the screen and leaves the other parts as
        // they were.
        ProjectsPremiumState viewState = (ProjectsPremiumState) outcome;

        if (viewState instanceof ProjectsPremiumState.ActiveProject) {
            ProjectsPremiumState.ActiveProject state = (ProjectsPremiumState.ActiveProject) viewState;
            // Relies on the stored binding being the ListScreenBinding built by
            // ProjectsPremiumFragmentInflater.
            ViewBinding binding = this.binding;
            ProjectCardBinding card = ((ListScreenBinding) binding).headerSection;

            // Load the project image into the card
            ImageView image = card.imageView;
            ProjectInfo info = state.projectInfo;
            String imageUrl = info.imageUrl;
            Context context = image.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            ImageRequest.Builder request = new ImageRequest.Builder(image.getContext());
            request.data(imageUrl);
            request.target(image);
            // Coil loads the project image into the header card asynchronously.
            imageLoader.enqueue(request.build());

            card.titleText.setText(info.title);
            card.locationLabel.setText(info.location);
            card.categoryText.setText(info.category);
            String totalLeaves = this.getString(R.string.total_leaf_count_format, info.totalLeafCount);
            card.totalLeafCount.setText(totalLeaves);

            // ActiveProject always carries an ActiveTier. Unlike the list cards, there is no
            // branch for other tiers, and the contribution text is never hidden here.
            TierProgress.ActiveTier tier = state.projectTiers;
            card.tierLeafCount.setText(String.valueOf(tier.leavesInCurrentTier));
            String nextTierLabel = tier.nextTierLabel;
            String remainingLeaves = this.getString(R.string.remaining_leaf_count_in_tier_format, tier.leavesRemainingInCurrentTier, nextTierLabel);
            card.tierRemainingLeaves.setText(remainingLeaves);

            int leaves = tier.leavesInCurrentTier;
            int contribution = tier.userLeavesInCurrentTier;
            ProjectProgressBar progressBar = card.progressBar;
            // Same split as the list card: a tier of 40 leaves with 15 from the user gives primary
            // 25 and secondary 15.
            progressBar.setPrimaryCount(leaves - contribution);
            progressBar.setSecondaryCount(contribution);
            String contributionText = this.getString(R.string.projects_contribution_format, contribution, tier.userActionsInCurrentTier);
            card.contributionText.setText(contributionText);

            BadgeView tierBadge = card.tierBadge;
            // The large badge is hidden only when the current tier label equals "0K".
            tierBadge.setVisibility(!"0K".equals(tier.getCurrentTierLabel()) ? View.VISIBLE : View.GONE);
            tierBadge.setLabel(tier.currentTierLabel);
            tierBadge.setColor(tier.currentTierBadgeColor);
            BadgeView tierBadgeSmall = card.tierBadgeSmall;
            // The small badge always shows the next tier's label and color.
            tierBadgeSmall.setLabel(nextTierLabel);
            tierBadgeSmall.setColor(tier.nextTierBadgeColor);
        } else if (viewState instanceof ProjectsPremiumState.Impact) {
            ProjectsPremiumState.Impact state = (ProjectsPremiumState.Impact) viewState;
            ViewBinding binding = this.binding;
            TextView impact = ((ListScreenBinding) binding).titleText;
            ImpactMessage impactMessage = state.impactMessage;
            // setTextWithBoldRanges applies the message's bold ranges to the impact text.
            DifficultyTextsKt.setTextWithBoldRanges(impact, impactMessage.message, impactMessage.boldRanges);
        } else {
            // Any state other than the three handled ones throws NoWhenBranchMatchedException.
            if (!(viewState instanceof ProjectsPremiumState.TopSupporters)) {
                throw new NoWhenBranchMatchedException();
            }

            ProjectsPremiumState.TopSupporters state = (ProjectsPremiumState.TopSupporters) viewState;
            ViewBinding binding = this.binding;
            Group supportersGroup = ((ListScreenBinding) binding).groupContainer;
            List<SupporterItem> supporters = state.supporters;
            // An empty supporter list hides the whole supporters group; a non-empty list shows it.
            // In both cases the adapter receives the list.
            supportersGroup.setVisibility(!supporters.isEmpty() ? View.VISIBLE : View.GONE);
            ((SupportersAdapter) this.supportersAdapter$delegate.getValue()).submitList(supporters);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance that the click handlers in bindView are bound to.
        return (ProjectsPremiumViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Factory for the lazy supportersAdapter field. It holds no state, so one shared instance
     * serves every fragment.
     */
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

    /**
     * Factory for the lazy viewModel field. invoke asks Koin for the ProjectsPremiumViewModel tied
     * to the owner's ViewModelStore, with no qualifier and no parameters.
     */
    private static final class ProjectsPremiumViewModelLazy extends Lambda implements Function0 {
        final ViewModelStoreOwner owner;

        @Override
        public final Object invoke() {
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProjectsPremiumViewModel.class);

            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, viewModelClass, null);
        }

        ProjectsPremiumViewModelLazy(ViewModelStoreOwner owner) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * Builds the ListScreenBinding by inflating fragment_projects_premium and looking up each
     * required child view, stopping at the first one that is absent.
     */
    private static final class ProjectsPremiumFragmentInflater extends FunctionReferenceImpl implements Function1 {
        public static final ProjectsPremiumFragmentInflater INSTANCE = new ProjectsPremiumFragmentInflater();

        @Override
        public final Object invoke(Object p1) {
            LayoutInflater inflater = (LayoutInflater) p1;
            // Inflated with no parent. The root is later cast to CoordinatorLayout.
            View rootView = inflater.inflate(R.layout.fragment_projects_premium, null, false);

            // Id of the child view that is checked next; reported when it is missing
            int missingId = R.id.active_project_card;
            // Lookups run in a fixed order, and each runs only if every earlier view was found, so
            // missingId always names the first absent view.
            View activeProjectCard = ViewBindings.findChildViewById(rootView, R.id.active_project_card);
            if (activeProjectCard != null) {
                // The card's own ProjectCardBinding is built from the found view and passed into
                // the ListScreenBinding.
                ProjectCardBinding cardBinding = ProjectCardBinding.bind(activeProjectCard);
                missingId = R.id.active_project_title;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.active_project_title) != null) {
                    missingId = R.id.impact;
                    TextView impact = (TextView) ViewBindings.findChildViewById(rootView, R.id.impact);
                    if (impact != null) {
                        missingId = R.id.project_supporters_title;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.project_supporters_title) != null) {
                            missingId = R.id.scrollView;
                            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView) != null) {
                                missingId = R.id.see_all_projects;
                                TextView seeAllProjects = (TextView) ViewBindings.findChildViewById(rootView, R.id.see_all_projects);
                                if (seeAllProjects != null) {
                                    missingId = R.id.see_all_supporters;
                                    TextView seeAllSupporters = (TextView) ViewBindings.findChildViewById(rootView, R.id.see_all_supporters);
                                    if (seeAllSupporters != null) {
                                        missingId = R.id.supporters_group;
                                        Group supportersGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.supporters_group);
                                        if (supportersGroup != null) {
                                            missingId = R.id.title;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) != null) {
                                                missingId = R.id.top_supporters;
                                                RecyclerView topSupporters = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.top_supporters);
                                                if (topSupporters != null) {
                                                    // Reached only when all ten lookups succeed.
                                                    return new ListScreenBinding((CoordinatorLayout) rootView, cardBinding, impact, seeAllProjects, seeAllSupporters, supportersGroup, topSupporters);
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

            // For example, if see_all_supporters is absent, missingId holds
            // R.id.see_all_supporters and the message ends with that id's full resource name.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ProjectsPremiumFragmentInflater() {
            super(1, ListScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentProjectsPremiumBinding;", 0);
        }
    }
}
