/*
 * Shows one project's details screen and forwards its taps to ProjectDetailsViewModel. The
 * constructor gives the base fragment the binding inflater. bindView then attaches adapters and
 * click callbacks. render receives one view-state variant at a time and updates only the views
 * that variant covers. The project id, view model, adapters, progress dialog and tint colors are
 * all lazy: each is created on first use and then shared by bindView, render and onDestroyView.
 * The view model is resolved through Koin, using the project id read from the fragment arguments.
 */
package action.details;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.ProjectProgressBar;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentProjectDetailsBinding;
import app.binding.ItemsListBinding;
import app.details.ProjectDetailsViewModel;
import app.details.ProjectDetailsViewState;
import app.domain.ProjectInfo;
import app.domain.TierProgress;
import app.domain.TierProgress.ActiveTier;
import app.domain.TierProgress.InactiveTier;
import app.items.ExternalLinkItem;
import app.items.ImageLinkItem;
import app.core5.Outcome;
import app.ui.animation.DifficultyTextsKt;
import app.viewjob.BaseFragment;

import eco.getgreen.R;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProjectDetailsFragment extends BaseFragment {

    /**
     * A missing id throws through ProjectIdProvider, but only on first read, which happens when
     * the view model is first requested.
     */
    public final Lazy projectId = LazyKt.lazy(new ProjectIdProvider());
    /**
     * SYNCHRONIZED makes concurrent first reads share one resolution. The id provider is passed as
     * a function, so the arguments are read only at that point.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderFactory(this, new ProjectIdArgsProvider(this)));
    /**
     * Each adapter Lazy holds one instance per fragment, so the object bindView attaches is the
     * same one render later feeds.
     */
    public final Lazy membersAdapter = LazyKt.lazy(MembersAdapterFactory.INSTANCE);
    public final Lazy verificationAdapter = LazyKt.lazy(VerificationAdapterFactory.INSTANCE);
    public final Lazy tierAdapter = LazyKt.lazy(TierAdapterFactory.INSTANCE);
    /**
     * The dialog needs a context, so it can only be built once the fragment is attached; lazy
     * creation defers that until first use.
     */
    public final Lazy progressDialog = LazyKt.lazy(new ProgressDialogProvider());
    /**
     * Colors are read from resources on first use, which also requires an attached fragment.
     */
    public final Lazy grassColor = LazyKt.lazy(new GrassColorProvider());
    public final Lazy orangeColor;

    public class ProjectIdProvider extends Lambda implements Function0 {

        public ProjectIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // requireArguments throws IllegalStateException when no arguments bundle was set. A
            // bundle without the key gives null and falls through to the throw below.
            String string = ProjectDetailsFragment.this.requireArguments().getString("PROJECT_ID_KEY");
            if (string != null) {
                return string;
            }
            throw new IllegalStateException("Project id missing");
        }
    }

    final class ProgressDialogProvider extends Lambda implements Function0 {

        ProgressDialogProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ProgressDialog progressDialog = new ProgressDialog(ProjectDetailsFragment.this.requireContext());
            progressDialog.setMessage("Please Wait....");
            return progressDialog;
        }
    }

    final class GrassColorProvider extends Lambda implements Function0 {

        GrassColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Passing a null theme resolves the color without theme attributes.
            return ProjectDetailsFragment.this.getResources().getColor(R.color.grass, null);
        }
    }

    final class OrangeColorProvider extends Lambda implements Function0 {

        OrangeColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ProjectDetailsFragment.this.getResources().getColor(R.color.orange, null);
        }
    }

    public ProjectDetailsFragment() {
        // The base fragment receives the inflater that produces the FragmentProjectDetailsBinding
        // which bindView casts to.
        super(FragmentProjectDetailsBindingInflater.INSTANCE);
        this.orangeColor = LazyKt.lazy(new OrangeColorProvider());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentProjectDetailsBinding fragmentProjectDetailsBinding = (FragmentProjectDetailsBinding) viewBinding;
        ItemsListBinding learnMoreBinding = fragmentProjectDetailsBinding.learnMore;

        // The learn-more section reuses a generic list layout, so its heading is set in code.
        learnMoreBinding.title.setText(getString(R.string.learn_more));
        RecyclerView recyclerView = learnMoreBinding.items;
        // The learn-more list gets a vertical LinearLayoutManager built from the fragment's
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter((RecyclerView.Adapter) this.membersAdapter.getValue());

        RecyclerView recyclerView2 = fragmentProjectDetailsBinding.projectTiers;
        // The projectTiers list is fed by the ProjectTierAdapter held in verificationAdapter;
        // render sends ProjectTiers lists to the same instance.
        recyclerView2.setAdapter((RecyclerView.Adapter) this.verificationAdapter.getValue());

        RecyclerView recyclerView3 = fragmentProjectDetailsBinding.verificationImages;
        // The verification images list uses the ImageAdapter held in tierAdapter. render fills it
        // from Verification states, and its clicks are observed below.
        recyclerView3.setAdapter((RecyclerView.Adapter) this.tierAdapter.getValue());
        ImageView imageView = fragmentProjectDetailsBinding.share;

        // Each click callback is bound to the view model obtained here, so the view model is
        // resolved no later than bindView.
        setOnClick(imageView, new ShareProjectFunction(getViewModel()));
        ImageView imageView2 = fragmentProjectDetailsBinding.close;

        setOnClick(imageView2, new GoBackFunction2(getViewModel()));

        Button button = fragmentProjectDetailsBinding.supportProject;

        setOnClick(button, new SupportProjectFunction(getViewModel()));

        TextView textView = fragmentProjectDetailsBinding.members;

        setOnClick(textView, new ShowProjectMembersFunction(getViewModel()));

        // Clicks on learn-more items go to ClickedItemHandler, which receives this fragment.
        observe(((ExploreCategoryAdapter) this.membersAdapter.getValue()).clicks, new ClickedItemHandler(this));

        // Clicks on verification images are forwarded to the view model through
        // ShowExternalLinkFunction2.
        observe(((ImageAdapter) this.tierAdapter.getValue()).clicks, new ShowExternalLinkFunction2(getViewModel()));
    }

    @Override
    public final void render(Outcome baseViewState) {
        // The cast throws ClassCastException for any Outcome that is not a
        // ProjectDetailsViewState.
        Outcome baseViewState2 = (ProjectDetailsViewState) baseViewState;

        if (baseViewState2 instanceof ProjectDetailsViewState.Impact) {
            // requireNonNull fails with NullPointerException if a state arrives while no view
            // binding exists.
            FragmentProjectDetailsBinding binding = (FragmentProjectDetailsBinding) Objects.requireNonNull(this.binding);
            TextView textView = binding.impact;

            DifficultyTextsKt.setTextWithBoldRanges(textView, ((ProjectDetailsViewState.Impact) baseViewState2).impactMessage.message, ((ProjectDetailsViewState.Impact) baseViewState2).impactMessage.boldRanges);
        } else if (baseViewState2 instanceof ProjectDetailsViewState.LearnMore) {
            FragmentProjectDetailsBinding binding2 = (FragmentProjectDetailsBinding) Objects.requireNonNull(this.binding);
            ItemsListBinding itemsListBinding = binding2.learnMore;
            List<ExternalLinkItem> list = ((ProjectDetailsViewState.LearnMore) baseViewState2).items;
            View view = itemsListBinding.root;

            // GONE removes the empty section from layout entirely. The list is submitted even when
            // empty, so the adapter receives the empty list too.
            view.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            ((ExploreCategoryAdapter) membersAdapter.getValue()).submitList(list);
        } else if (baseViewState2 instanceof ProjectDetailsViewState.Project) {
            FragmentProjectDetailsBinding binding3 = (FragmentProjectDetailsBinding) Objects.requireNonNull(this.binding);
            ProjectInfo projectInfo = ((ProjectDetailsViewState.Project) baseViewState2).projectInfo;
            TierProgress tierProgress = ((ProjectDetailsViewState.Project) baseViewState2).projectTiers;
            boolean z = ((ProjectDetailsViewState.Project) baseViewState2).isPremiumUser;
            ImageView imageView = binding3.image;

            String str = projectInfo.imageUrl;
            Context context = imageView.getContext();

            // Coil's enqueue returns at once, and the image appears in the view when the request
            // completes.
            ImageLoader imageLoader = Coil.imageLoader(context);
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());

            builder.data(str);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());

            binding3.title.setText(projectInfo.title);
            binding3.locationLabel.setText(projectInfo.location);
            binding3.category.setText(projectInfo.category);
            binding3.totalLeafCount.setText(getString(R.string.total_leaf_count_format, Integer.valueOf(projectInfo.totalLeafCount)));
            // %,d with the default locale adds grouping separators; for example, 12345 becomes
            // "12,345" in an English locale.
            binding3.tierLeafCount.setText(String.format(Locale.getDefault(), "%,d", tierProgress.getLeavesInCurrentTier()));
            // The remaining-leaves text combines the count still needed in the tier with the next
            // tier's label.
            binding3.tierRemainingLeaves.setText(getString(R.string.remaining_leaf_count_in_tier_format, Integer.valueOf(tierProgress.getLeavesRemainingInCurrentTier()), tierProgress.getNextTierLabel()));

            boolean z2 = tierProgress instanceof ActiveTier;
            // The contribution line appears only for an ActiveTier, the one case that carries the
            // user's leaf counts.
            binding3.contribution.setVisibility(z2 ? View.VISIBLE : View.GONE);
            // Premium users get the grass tint and other users the orange one.
            ColorStateList valueOf = ColorStateList.valueOf(z ? ((Number) this.grassColor.getValue()).intValue() : ((Number) this.orangeColor.getValue()).intValue());
            binding3.supportProject.setBackgroundTintList(valueOf);
            // The button is visible only for a premium user whose project is in an InactiveTier, so
            // the orange tint applies only while it is hidden.
            binding3.supportProject.setVisibility(z && tierProgress instanceof InactiveTier ? View.VISIBLE : View.GONE);

            ProjectProgressBar projectProgressBar = binding3.leafCountProgress;

            if (z2) {
                // Primary is the tier's leaves minus the user's, and secondary is the user's own.
                // For example, 100 leaves in the tier with 30 from the user gives primary 70 and
                // secondary 30.
                projectProgressBar.setPrimaryCount(tierProgress.getLeavesInCurrentTier() - ((ActiveTier) tierProgress).userLeavesInCurrentTier);
                projectProgressBar.setSecondaryCount(((ActiveTier) tierProgress).userLeavesInCurrentTier);
                TextView textView2 = binding3.contribution;
                textView2.setText(getString(R.string.projects_contribution_format, Integer.valueOf(((ActiveTier) tierProgress).userLeavesInCurrentTier), Integer.valueOf(((ActiveTier) tierProgress).userActionsInCurrentTier)));
            } else {
                // Without ActiveTier data, all leaves in the tier go to the primary count, and the
                // secondary count is reset to 0.
                projectProgressBar.setPrimaryCount(tierProgress.getLeavesInCurrentTier());
                projectProgressBar.setSecondaryCount(0);
            }
            BadgeView badgeView = binding3.tierBadge;
            // The large badge is hidden when the current tier label equals "0K"; Objects.equals
            // also copes with a null label.
            badgeView.setVisibility(!Objects.equals(tierProgress.getCurrentTierLabel(), "0K") ? View.VISIBLE : View.GONE);
            badgeView.setLabel(tierProgress.getCurrentTierLabel());
            badgeView.setColor(tierProgress.getCurrentTierBadgeColor());
            BadgeView badgeView2 = binding3.tierBadgeSmall;
            // The small badge takes the next tier's label and color; its visibility is not changed
            // here.
            badgeView2.setLabel(tierProgress.getNextTierLabel());
            badgeView2.setColor(tierProgress.getNextTierBadgeColor());

            binding3.members.setText(getString(R.string.project_members_format, Integer.valueOf(projectInfo.membersCount)));

            binding3.overview.setText(projectInfo.description);

            ImageView imageView2 = binding3.locationImage;

            ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());

            builder2.data(projectInfo.locationImageUrl);
            builder2.target(imageView2);
            imageLoader2.enqueue(builder2.build());

            ImageView imageView3 = binding3.locationImage;

            // The handler is built from this projectInfo, so it is set again on every Project
            // state to carry the newest location data.
            setOnClick(imageView3, new OpenStateLinkFunction(projectInfo, this));
        } else if (baseViewState2 instanceof ProjectDetailsViewState.ProjectTiers) {
            ((ProjectTierAdapter) verificationAdapter.getValue()).submitList(((ProjectDetailsViewState.ProjectTiers) baseViewState2).tiers);
        } else if (baseViewState2 instanceof ProjectDetailsViewState.Verification) {
            FragmentProjectDetailsBinding binding4 = (FragmentProjectDetailsBinding) Objects.requireNonNull(this.binding);

            Group group = binding4.verificationGroup;

            List<ImageLinkItem> list2 = ((ProjectDetailsViewState.Verification) baseViewState2).certifyingAgencies;
            // An empty agency list hides the whole verification block; the text and the image list
            // below are still updated.
            group.setVisibility(list2.isEmpty() ? View.GONE : View.VISIBLE);

            ((FragmentProjectDetailsBinding) Objects.requireNonNull(this.binding)).verificationText.setText(((ProjectDetailsViewState.Verification) baseViewState2).text);
            ((ImageAdapter) tierAdapter.getValue()).submitList(list2);
        } else if (baseViewState2 instanceof ProjectDetailsViewState.Transient) {
            // isTransient true shows the progress dialog and false dismisses it; the first such
            // state is what creates the dialog.
            if (((ProjectDetailsViewState.Transient) baseViewState2).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        } else {
            // Any ProjectDetailsViewState subtype not matched above ends here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onDestroyView() {
        ((ProgressDialog) progressDialog.getValue()).dismiss();
        super.onDestroyView();
    }

    @Override
    public final ProjectDetailsViewModel getViewModel() {
        // The first call runs ViewModelProviderFactory, which reads the project id argument.
        return (ProjectDetailsViewModel) this.viewModel.getValue();
    }
}
