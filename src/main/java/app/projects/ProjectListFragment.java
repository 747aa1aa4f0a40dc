/*
 * Shows the projects list inside the shared list layout, driven by AllProjectsViewModel.
 * newInstance stores the title and the back-button flag as arguments; bindView reads them and
 * wires the adapter, the spacing decorations and the side padding into the RecyclerView, then
 * routes back clicks, project-card clicks and upsell clicks to the view model. render pushes the
 * list from each Projects state into the adapter. The adapter, view model, dimensions and
 * decorations are lazy, so each is built once on first read and shared by bindView and render.
 */
package app.projects;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentListBinding;

import app.core5.BaseViewModel;
import app.core5.Outcome;

import app.projects2.AllProjectsState;
import app.projects2.AllProjectsViewModel;

import app.recycler.BottomSpacingDecoration;
import app.recycler.FirstItemSpacingDecoration;

import app.viewjob.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.viewbinding.ViewBinding;

public final class ProjectListFragment extends BaseFragment {
    public static final int COMPANION;
    /**
     * Built on first read by ProjectsAdapterFactory; bindView and render read this single
     * instance, so the lists that render submits land in the adapter attached to the RecyclerView.
     */
    public final Lazy adapter = LazyKt.lazy(ProjectsAdapterFactory.INSTANCE);
    public final Lazy bottomSpacingDecoration;
    public final Lazy horizontalMargin;
    public final Lazy itemSpacingDecoration;
    /**
     * Resolved through Koin with this fragment as the ViewModelStoreOwner; SYNCHRONIZED makes
     * concurrent first reads still yield one instance.
     */
    public final Lazy projectsViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProjectsViewModelLazy(this));
    public final Lazy verticalSpacing;

    static {
        COMPANION = 0;
    }

    public static final class Companion {
        /**
         * The only supported way to build the fragment: bindView throws IllegalStateException when
         * TITLE_KEY is absent. The flag is boxed so both values fit into one Bundle.
         */
        public static ProjectListFragment newInstance(String title, boolean backButtonVisible) {
            Intrinsics.checkNotNullParameter(title, "title");
            ProjectListFragment fragment = new ProjectListFragment();
            Pair[] arguments = new Pair[2];
            arguments[0] = new Pair<>("TITLE_KEY", title);
            Boolean backButtonVisibleValue = backButtonVisible;
            arguments[1] = new Pair<>("BACK_BUTTON_VISIBLE_KEY", backButtonVisibleValue);
            fragment.setArguments(BundleKt.bundleOf(arguments));
            return fragment;
        }
    }

    public ProjectListFragment() {
        // The lazy providers below touch no resources until first read in bindView, because at
        // construction the fragment has no context yet and getResources would throw.
        super(ProjectListBindingInflater.INSTANCE);
        final class HorizontalMarginProvider extends Lambda implements Function0 {
            public HorizontalMarginProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProjectListFragment.this.getResources()
                        .getDimensionPixelSize(eco.getgreen.R.dimen.projects_list_margin_horizontal);
            }
        }
        this.horizontalMargin = LazyKt.lazy(new HorizontalMarginProvider());
        final class VerticalSpacingProvider extends Lambda implements Function0 {
            public VerticalSpacingProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProjectListFragment.this.getResources()
                        .getDimensionPixelSize(eco.getgreen.R.dimen.projects_list_vertical_spacing);
            }
        }
        this.verticalSpacing = LazyKt.lazy(new VerticalSpacingProvider());
        final class BottomSpacingDecorationProvider extends Lambda implements Function0 {
            public BottomSpacingDecorationProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new BottomSpacingDecoration(((Number) ProjectListFragment.this.verticalSpacing.getValue()).intValue());
            }
        }
        // Both decorations reuse verticalSpacing: every row gets it as a bottom offset, and the
        // first row also gets it as a top offset.
        this.bottomSpacingDecoration = LazyKt.lazy(new BottomSpacingDecorationProvider());
        final class ItemSpacingDecorationProvider extends Lambda implements Function0 {
            public ItemSpacingDecorationProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mask 13 is binary 1101 with bit 2 clear, so FirstItemSpacingDecoration keeps the
                // spacing as the top offset of position 0.
                return new FirstItemSpacingDecoration(((Number) ProjectListFragment.this.verticalSpacing.getValue()).intValue(), 13);
            }
        }
        this.itemSpacingDecoration = LazyKt.lazy(new ItemSpacingDecorationProvider());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentListBinding fragmentBinding = (FragmentListBinding) viewBinding;
        String string = requireArguments().getString("TITLE_KEY");
        if (string == null) {
            throw new IllegalStateException("Fragment not created with newInstance method");
        }
        fragmentBinding.title.setText(string);
        Lazy adapterLazy = this.adapter;
        ProjectListAdapter listAdapter = (ProjectListAdapter) adapterLazy.getValue();
        RecyclerView recyclerView = fragmentBinding.itemsList;
        recyclerView.setAdapter(listAdapter);
        recyclerView.addItemDecoration((BottomSpacingDecoration) this.bottomSpacingDecoration.getValue());
        recyclerView.addItemDecoration((FirstItemSpacingDecoration) this.itemSpacingDecoration.getValue());
        // Left and right padding both come from horizontalMargin, while top and bottom keep the
        // layout's own values; a 16px margin gives 16px on each side.
        int leftPadding = ((Number) this.horizontalMargin.getValue()).intValue();
        int rightPadding = ((Number) this.horizontalMargin.getValue()).intValue();
        recyclerView.setPadding(leftPadding, recyclerView.getPaddingTop(), rightPadding, recyclerView.getPaddingBottom());
        View backButton = fragmentBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "back");
        // The boolean defaults to false, which hides the button.
        backButton.setVisibility(requireArguments().getBoolean("BACK_BUTTON_VISIBLE_KEY") ? View.VISIBLE : View.GONE);
        Lazy viewModelLazy = this.projectsViewModel;
        setOnClick(backButton, new GoBackRef((AllProjectsViewModel) viewModelLazy.getValue()));
        // Values from projectClicks are cast to String and passed to showProjectDetails;
        // headerClicks values are only null-checked before showSubscriptionUpsell runs. Both flows
        // belong to the adapter attached above.
        observe(((ProjectListAdapter) adapterLazy.getValue()).projectClicks, new ShowProjectDetailsRef((AllProjectsViewModel) viewModelLazy.getValue()));
        observe(((ProjectListAdapter) adapterLazy.getValue()).headerClicks, new ProjectListHeaderAction(this));
    }

    @Override
    public final void render(Outcome outcome) {
        // Only AllProjectsState.Projects is handled, and any other state throws; submitList lets
        // DiffItemCallback work out which rows changed.
        AllProjectsState allProjectsState = (AllProjectsState) outcome;
        Intrinsics.checkNotNullParameter(allProjectsState, "viewState");
        if (allProjectsState instanceof AllProjectsState.Projects) {
            ((ProjectListAdapter) this.adapter.getValue()).submitList(((AllProjectsState.Projects) allProjectsState).projects);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazy instance that bindView wires clicks to, so states and events go
        // through one view model.
        return (AllProjectsViewModel) this.projectsViewModel.getValue();
    }
}
