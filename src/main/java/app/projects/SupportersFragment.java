/*
 * Lists a project's supporters inside the shared list layout. The project id is read lazily from
 * the PROJECT_ID_KEY argument and handed to Koin as a parameter when ProjectDetailViewModel is
 * first resolved, so the argument must be set before the view model is touched. bindView sets the
 * title, attaches the adapter and routes supporter clicks and back clicks to that view model, and
 * render submits each Supporters state's items.
 */
package app.projects;

import android.widget.ImageView;

import app.binding.FragmentListBinding;

import app.core5.BaseViewModel;
import app.core5.Outcome;

import app.projects2.ProjectDetailViewModel;
import app.projects2.SupportersState;

import app.viewjob.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

public final class SupportersFragment extends BaseFragment {
    public static final int PROJECT_ID_NONE;
    public final Lazy projectId;
    public final Lazy supportersAdapter = LazyKt.lazy(SupportersAdapterFactory.INSTANCE);
    public final Lazy viewModel;

    static {
        PROJECT_ID_NONE = 0;
    }

    public SupportersFragment() {
        super(SupportersBindingInflater.INSTANCE);
        final class ProjectIdArgumentProvider extends Lambda implements Function0 {
            public ProjectIdArgumentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A missing argument throws on the first read of projectId, which the view model
                // lookup triggers through ProjectIdProvider.
                String string = SupportersFragment.this.requireArguments().getString("PROJECT_ID_KEY");
                if (string == null) {
                    throw new IllegalStateException("Project id missing");
                }
                return string;
            }
        }
        this.projectId = LazyKt.lazy(new ProjectIdArgumentProvider());
        ProjectIdProvider projectIdProvider = new ProjectIdProvider(this);
        // SYNCHRONIZED keeps the Koin lookup, and with it the read of the project id, to a single
        // run even if two threads read viewModel first at once.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SupportersViewModelLazy(this, projectIdProvider));
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentListBinding fragmentListBinding = (FragmentListBinding) viewBinding;
        fragmentListBinding.title.setText(eco.getgreen.R.string.project_supporters);
        Lazy adapterLazy = this.supportersAdapter;
        fragmentListBinding.itemsList.setAdapter((SupportersAdapter) adapterLazy.getValue());
        // Supporter clicks are cast to String and passed to showPublicUserProfile, and back clicks
        // call goBack on the same view model.
        observe(((SupportersAdapter) adapterLazy.getValue()).supportersClicks, new ShowPublicProfileRef((ProjectDetailViewModel) this.viewModel.getValue()));
        ImageView imageView = fragmentListBinding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        setOnClick(imageView, new SupportersGoBackRef((ProjectDetailViewModel) this.viewModel.getValue()));
    }

    @Override
    public final void render(Outcome outcome) {
        SupportersState supportersState = (SupportersState) outcome;
        Intrinsics.checkNotNullParameter(supportersState, "viewState");
        // Only SupportersState.Supporters is handled; any other state throws
        // NoWhenBranchMatchedException.
        if (supportersState instanceof SupportersState.Supporters) {
            ((SupportersAdapter) this.supportersAdapter.getValue()).submitList(((SupportersState.Supporters) supportersState).items);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ProjectDetailViewModel) this.viewModel.getValue();
    }
}
