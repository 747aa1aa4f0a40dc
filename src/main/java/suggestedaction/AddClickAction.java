/*
 * Handles the add button. It collapses the fragment's bottom sheet, then posts a DelayedRefresh on
 * the binding root that calls the view model's onAdded 500 ms later, and returns Unit.
 */
package suggestedaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

import app.binding.PaywallBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import suggested.SuggestedActionViewModel;

public final class AddClickAction extends Lambda implements Function0 {

    public final PaywallBinding binding;

    public final SuggestedActionFragment fragment;

    public AddClickAction(SuggestedActionFragment suggestedActionFragment, PaywallBinding paywallBinding) {
        super(0);
        this.fragment = suggestedActionFragment;
        this.binding = paywallBinding;
    }

    @Override
    public final Object invoke() {
        this.fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        View view = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "root");
        // The view model is resolved when the click happens, not when the delayed runnable fires.
        SuggestedActionViewModel viewModel = (SuggestedActionViewModel) this.fragment.viewModel.getValue();
        view.postDelayed(new DelayedRefresh(viewModel), 500L);
        return Unit.INSTANCE;
    }

}
