/*
 * Shows the goals from GoalListViewModel in a titled list and turns back-button and card clicks
 * into view-model calls. The view model and GoalListAdapter are lazy and shared by both callbacks.
 * bindView attaches the adapter and subscribes to its click stream, and render submits each
 * Success state's items to that same adapter. Any other state throws.
 */
package goals;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.binding.TitledListBinding;
import app.core5.Outcome;
import app.goals.ui.GoalListAdapter;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
import goallist.GoalListState;
import goallist.GoalListViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The navigator's goal list screen: every goal as a card with its progress; a card opens the
 * goal's details.
 */
public final class GoalListFragment extends BaseFragment {

    /**
     * Koin is asked for the abstract GoalListViewModel type, so it returns whatever concrete class
     * is registered for it, scoped to this fragment's ViewModelStore.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(GoalListViewModel.class), null));

    public final Lazy adapter = LazyKt.lazy(GoalListAdapter::new);

    public GoalListFragment() {
        super(inflater -> TitledListBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public final void bindView(ViewBinding binding) {
        TitledListBinding typedBinding = (TitledListBinding) binding;
        GoalListViewModel viewModel = getViewModel();
        GoalListAdapter goalsAdapter = (GoalListAdapter) adapter.getValue();
        typedBinding.title.setText(R.string.goals);
        typedBinding.itemsList.setAdapter(goalsAdapter);
        setOnClick(typedBinding.backButton, () -> {
            viewModel.goBack();
            return Unit.INSTANCE;
        });
        // Values from actionClickPublisher are treated as goal ids; the String cast fails if the
        // adapter emits anything else.
        observe((Flow) goalsAdapter.actionClickPublisher, goalId -> {
            viewModel.showGoalDetails((String) goalId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof GoalListState.Success) {
            ((GoalListAdapter) adapter.getValue()).submitList(((GoalListState.Success) viewState).items);
        } else {
            // Any Outcome other than GoalListState.Success ends in an exception rather than being
            // skipped.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final GoalListViewModel getViewModel() {
        return (GoalListViewModel) viewModel.getValue();
    }
}
