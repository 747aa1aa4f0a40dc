/*
 * Shows badges in a three-column grid under a titled header with a back button. The view model is
 * resolved from Koin on first access and then kept; the adapter is created once by
 * BadgeAdapterFactory. bindView sets the title, grid and adapter, and wires the back button to the
 * view model through GoBackFunction with throttled clicks. render passes the items of each Goals
 * state to the adapter.
 */
package badges;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.actions.ui.BadgeAdapterFactory;
import app.badges.GoalsState;
import app.badges.GoalsViewModelBase;
import app.binding.TitledListBinding;
import app.core3.BadgeAdapter;
import app.core3.GoBackFunction;
import app.core5.Outcome;
import app.viewjob.BaseFragment;
import eco.getgreen.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The navigator's all-badges screen: a badge for each goal the user has completed, with its count.
 */
public final class AllBadgesFragment extends BaseFragment {

    /**
     * The first access, from any thread, resolves GoalsViewModelBase from this fragment's
     * view-model store; later accesses reuse that instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(GoalsViewModelBase.class), null));

    /**
     * The adapter is a fragment field, so the same instance is reattached whenever the view is
     * recreated.
     */
    public final Lazy adapter = LazyKt.lazy(BadgeAdapterFactory.INSTANCE);

    public AllBadgesFragment() {
        // Gives BaseFragment a function that inflates TitledListBinding from only the inflater.
        super(inflater -> TitledListBinding.inflate((LayoutInflater) inflater));
    }

    @Override
    public final void bindView(ViewBinding binding) {
        TitledListBinding typedBinding = (TitledListBinding) binding;
        GoalsViewModelBase viewModel = getViewModel();
        typedBinding.title.setText(R.string.all_badges);
        typedBinding.itemsList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        typedBinding.itemsList.setAdapter((BadgeAdapter) adapter.getValue());
        setOnClick(typedBinding.backButton, new GoBackFunction(viewModel));
    }

    @Override
    public final void render(Outcome viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof GoalsState.Goals) {
            ((BadgeAdapter) adapter.getValue()).submitList(((GoalsState.Goals) viewState).items);
        } else {
            // Any state other than Goals throws, so this screen must only receive Goals states.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final GoalsViewModelBase getViewModel() {
        return (GoalsViewModelBase) viewModel.getValue();
    }
}
