package app.projects;

import app.binding.FragmentProjectsBinding;
import app.core2.FragmentHelpersKt;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.projects2.ProjectsScreenState;
import app.projects2.ProjectsViewModel;
import app.viewjob.BaseFragment;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.j0_2;

import bp.Lazy;
import np.ClassReference;
import np.FunctionReferenceImpl;
import np.Lambda;
import np.Reflection;
import mp.Function0;
import mp.Function1;

import android.view.LayoutInflater;
import android.view.View;

import eco.getgreen.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Hosts the projects screen and swaps the child fragment in projects_container according to the
 * subscription state.
 */
public final class ProjectsFragment extends BaseFragment {
    /**
     * The view model is created lazily on first getValue, so it is not resolved during
     * construction.
     */
    public final Lazy viewModel$delegate =
            ag.a_2.f(
                    1,
                    new ProjectsFragmentViewModelLazy(this));

    public ProjectsFragment() {
        super(ProjectsFragmentInflater.INSTANCE);
    }

    @Override
    public final void render(Outcome outcome) {
        ProjectsScreenState viewState = (ProjectsScreenState) outcome;

        ProjectListFragment projectListFragment;
        FragmentManager childFragmentManager;

        // Free subscriptions always get the full project list.
        if (viewState instanceof ProjectsScreenState.SubscriptionState.FreeSubscriptionState) {
            String title = this.getString(R.string.projects);
            projectListFragment = ProjectListFragment.Companion.newInstance(title, false);
            childFragmentManager = this.getChildFragmentManager();
            FragmentHelpersKt.commitTransaction(
                    childFragmentManager, new FragmentReplaceAction(projectListFragment, "AllProjectsFragment"));
        } else if (viewState instanceof ProjectsScreenState.SubscriptionState.PremiumSubscriptionState) {
            // Premium users see the premium overview only once a project is selected; otherwise
            // they get the same list as free users.
            if (((ProjectsScreenState.SubscriptionState.PremiumSubscriptionState) viewState).isProjectSelected) {
                ProjectsPremiumFragment premiumFragment = new ProjectsPremiumFragment();
                childFragmentManager = this.getChildFragmentManager();
                FragmentHelpersKt.commitTransaction(childFragmentManager, new FragmentReplaceAction(premiumFragment, "ProjectsPremiumFragment"));
            } else {
                String title = this.getString(R.string.projects);
                projectListFragment = ProjectListFragment.Companion.newInstance(title, false);
                childFragmentManager = this.getChildFragmentManager();
                FragmentHelpersKt.commitTransaction(childFragmentManager, new FragmentReplaceAction(projectListFragment, "AllProjectsFragment"));
            }
        } else {
            // Any other state type is treated as unreachable and fails loudly.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ProjectsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Inflates fragment_projects and wraps its root, which must be a FragmentContainerView, in the
     * binding.
     */
    private static final class ProjectsFragmentInflater extends FunctionReferenceImpl implements Function1 {
        public static final ProjectsFragmentInflater INSTANCE = new ProjectsFragmentInflater();

        @Override
        public final Object invoke(Object p1) {
            LayoutInflater inflater = (LayoutInflater) p1;
            View rootView = inflater.inflate(R.layout.fragment_projects, null, false);

            // A null root fails here with a clear message instead of in the cast.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            FragmentContainerView containerView = (FragmentContainerView) rootView;
            return new FragmentProjectsBinding(containerView);
        }

        ProjectsFragmentInflater() {
            super(1, FragmentProjectsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentProjectsBinding;", 0);
        }
    }

    /**
     * Resolves ProjectsViewModel for the given owner when the lazy delegate is first read.
     */
    private static final class ProjectsFragmentViewModelLazy extends Lambda implements Function0 {
        final j0_2 owner;

        @Override
        public final Object invoke() {
            ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ProjectsViewModel.class);

            return gr.c_2.a(this.owner, viewModelClass, null);
        }

        ProjectsFragmentViewModelLazy(j0_2 owner) {
            super(0);
            this.owner = owner;
        }
    }
}
