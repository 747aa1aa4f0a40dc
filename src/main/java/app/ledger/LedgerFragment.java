/*
 * Screen showing the earned-leaves ledger: a header with the leaf total and an impact message,
 * above a list of ledger entries. bindView wires the list adapter, the back button and the
 * adapter's join-click flow to the view model. render then applies each state: Header goes to the
 * header views and Items goes to the adapter. The view model and adapter are created lazily on
 * first use and kept for the fragment's lifetime.
 */
package app.ledger;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentEarnedRenraRioBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.domain.ImpactMessage;
import app.renrario.LedgerViewModel;
import app.renrario.LedgerViewState;
import app.ui.animation.DifficultyTextsKt;
import app.viewjob.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerFragment extends BaseFragment {
    /**
     * Resolved through Koin with this fragment as store owner; SYNCHRONIZED makes concurrent first
     * reads create it only once.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LedgerViewModelFactory(this));
    /**
     * One adapter per fragment, reused if bindView runs again for a new view.
     */
    public final Lazy adapter = LazyKt.lazy(LedgerAdapterFactory.instance);

    public LedgerFragment() {
        super(LedgerBindingInflater.instance);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentEarnedRenraRioBinding fragmentLedgerBinding = (FragmentEarnedRenraRioBinding) viewBinding;
        Lazy lazy = this.adapter;
        LedgerAdapter ledgerAdapter = (LedgerAdapter) lazy.getValue();
        RecyclerView recyclerView = fragmentLedgerBinding.items;
        recyclerView.setAdapter(ledgerAdapter);
        ImageView imageView = fragmentLedgerBinding.back;
        Intrinsics.checkNotNullExpressionValue(imageView, "back");
        Lazy lazy2 = this.viewModel;
        setOnClick(imageView, new GoBackAction((LedgerViewModel) lazy2.getValue()));
        // Taps on the join button in any upsell row reach the view model's retry through
        // RetryAction.
        observe(((LedgerAdapter) lazy.getValue()).joinClicks, new RetryAction(this));
    }

    @Override
    public final void render(Outcome outcome) {
        LedgerViewState ledgerViewState = (LedgerViewState) outcome;
        Intrinsics.checkNotNullParameter(ledgerViewState, "viewState");
        if (ledgerViewState instanceof LedgerViewState.Header) {
            LedgerViewState.Header loaded = (LedgerViewState.Header) ledgerViewState;
            // Header updates need the view binding; checkNotNull throws if render runs while no
            // view is bound.
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            FragmentEarnedRenraRioBinding fragmentLedgerBinding = (FragmentEarnedRenraRioBinding) viewBinding;
            // The total is shown as plain decimal text, e.g. 120 becomes "120".
            fragmentLedgerBinding.leafCount.setText(String.valueOf(loaded.totalLeaves));
            TextView textView = fragmentLedgerBinding.impact;
            Intrinsics.checkNotNullExpressionValue(textView, "impact");
            ImpactMessage impactMessage = loaded.impactMessage;
            // The message text is drawn with the given ranges in bold.
            DifficultyTextsKt.setTextWithBoldRanges(textView, impactMessage.message, impactMessage.boldRanges);
        } else if (ledgerViewState instanceof LedgerViewState.Items) {
            ((LedgerAdapter) this.adapter.getValue()).submitList(((LedgerViewState.Items) ledgerViewState).items);
        } else {
            // Any other state subtype is rejected rather than ignored.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LedgerViewModel) this.viewModel.getValue();
    }
}
