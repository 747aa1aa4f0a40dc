/*
 * Shows the routing presenter's items in a titled list and turns back-button and row clicks into
 * presenter calls. The view model and adapter are created lazily and shared by both callbacks.
 * bindView sets the title, attaches the adapter, wires the back button and subscribes to the
 * adapter's click stream. render then submits each RoutingState.Items list to that same adapter.
 * Any other state throws, so the presenter must emit only Items to this screen.
 */
package completed;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.actions.ui.ActionAdapter;
import app.binding.TitledListBinding;
import app.completedactions.RoutingPresenter;
import app.completedactions.RoutingState;
import app.core5.Outcome;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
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
 * The navigator's completed-actions screen: the user's completed actions under month headers;
 * a row opens the action's details.
 */
public final class CompletedActionsFragment extends BaseFragment {

    /**
     * Koin resolves RoutingPresenter on first access, with this fragment as the
     * ViewModelStoreOwner and no qualifier or parameters. The synchronized lazy gives every reader
     * the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(RoutingPresenter.class), null));

    /**
     * bindView and render both read this one adapter, so lists submitted in render appear in the
     * RecyclerView that bindView attached it to.
     */
    public final Lazy adapter = LazyKt.lazy(ActionAdapter::new);

    public CompletedActionsFragment() {
        super(inflater -> TitledListBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public final void bindView(ViewBinding binding) {
        TitledListBinding typedBinding = (TitledListBinding) binding;
        RoutingPresenter viewModel = getViewModel();
        ActionAdapter actionAdapter = (ActionAdapter) adapter.getValue();
        typedBinding.title.setText(R.string.completed_actions);
        typedBinding.itemsList.setAdapter(actionAdapter);
        setOnClick(typedBinding.backButton, () -> {
            viewModel.goBack();
            return Unit.INSTANCE;
        });
        // Each value the adapter publishes is cast to String and passed on as an action id; a
        // non-String value would fail the cast.
        observe((Flow) actionAdapter.clicksPublisher, actionId -> {
            viewModel.showActionDetails((String) actionId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof RoutingState.Items) {
            ((ActionAdapter) adapter.getValue()).submitList(((RoutingState.Items) viewState).items);
        } else {
            // Acts as an exhaustive when: an Outcome that is not RoutingState.Items ends in an
            // exception instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RoutingPresenter getViewModel() {
        return (RoutingPresenter) viewModel.getValue();
    }
}
