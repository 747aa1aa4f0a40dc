/*
 * Hosts the projects screen and swaps its single child fragment according to ProjectsScreenState.
 * render picks the child: free subscribers, and premium subscribers with no selected project, get
 * a ProjectListFragment titled with the projects string. Premium subscribers with a selected
 * project get a ProjectsPremiumFragment. Each choice is applied through FragmentReplaceAction on
 * the child fragment manager, so each render leaves one child in projects_container. The
 * ProjectsViewModel is fetched lazily from Koin, scoped to this fragment's ViewModelStore.
 */
package app.projects;

import app.binding.FragmentHostBinding;
import app.core2.FragmentHelpersKt;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.projects2.ProjectsScreenState;
import app.projects2.ProjectsViewModel;
import app.viewjob.BaseFragment;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import android.view.LayoutInflater;
import android.view.View;

import eco.getgreen.R;

import kotlin.NoWhenBranchMatchedException;

public final class ProjectsFragment extends BaseFragment {
    /**
     * Created on first access and reused after that. SYNCHRONIZED lets only one thread run the
     * Koin lookup.
     */
    public final Lazy viewModel$delegate =
            LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new ProjectsFragmentViewModelLazy(this));

    public ProjectsFragment() {
        // The base class receives the layout factory below and builds the view binding with it.
        super(ProjectsFragmentInflater.INSTANCE);
    }

    @Override
    public final void render(Outcome outcome) {
        // Every state passed in must be a ProjectsScreenState, or the cast fails.
        ProjectsScreenState viewState = (ProjectsScreenState) outcome;

        ProjectListFragment projectListFragment;
        FragmentManager childFragmentManager;

        if (viewState instanceof ProjectsScreenState.SubscriptionState.FreeSubscriptionState) {
            String title = this.getString(R.string.projects);
            projectListFragment = ProjectListFragment.Companion.newInstance(title, false);
            childFragmentManager = this.getChildFragmentManager();
            // The tag names the child in the child fragment manager, so it can be found later with
            // findFragmentByTag.
            FragmentHelpersKt.commitTransaction(
                    childFragmentManager, new FragmentReplaceAction(projectListFragment, "AllProjectsFragment"));
        } else if (viewState instanceof ProjectsScreenState.SubscriptionState.PremiumSubscriptionState) {
            // Premium users see the premium summary only once a project is selected. Until then
            // they get the same project list as free users.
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
            // Any other ProjectsScreenState subtype throws NoWhenBranchMatchedException and leaves
            // the current child untouched.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call runs ProjectsFragmentViewModelLazy; later calls return the same instance.
        return (ProjectsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Shared stateless function that builds this screen's FragmentHostBinding from a
     * LayoutInflater.
     */
    private static final class ProjectsFragmentInflater extends FunctionReferenceImpl implements Function1 {
        public static final ProjectsFragmentInflater INSTANCE = new ProjectsFragmentInflater();

        @Override
        public final Object invoke(Object p1) {
            LayoutInflater inflater = (LayoutInflater) p1;
            // Inflated with no parent. The root must be a FragmentContainerView, or the cast below
            // throws.
            View rootView = inflater.inflate(R.layout.fragment_projects, null, false);

            // A null root is reported with the message rootView instead of failing at the cast.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            FragmentContainerView containerView = (FragmentContainerView) rootView;
            return new FragmentHostBinding(containerView);
        }

        ProjectsFragmentInflater() {
            super(1, FragmentHostBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentProjectsBinding;", 0);
        }
    }

    private static final class ProjectsFragmentViewModelLazy extends Lambda implements Function0 {
        final ViewModelStoreOwner owner;

        @Override
        public final Object invoke() {
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProjectsViewModel.class);

            // Asks Koin for the ProjectsViewModel tied to the owner's ViewModelStore, with no
            // qualifier and no parameters.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, viewModelClass, null);
        }

        ProjectsFragmentViewModelLazy(ViewModelStoreOwner owner) {
            super(0);
            this.owner = owner;
        }
    }
}
