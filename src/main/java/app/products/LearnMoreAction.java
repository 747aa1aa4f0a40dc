package app.products;

import app.learnmore.LearnMoreViewModel;
import bp.Unit;
import mp.Function0;
import np.h_2;

public final class LearnMoreAction extends h_2 implements Function0 {
    // Invoke
    @Override
    public final Object invoke() {
        // Method reference lambda
        ((LearnMoreViewModel) this.h).learnMore();
        // Function0 needs an object result; Unit marks that there is none.
        return Unit.INSTANCE;
    }

    // Constructor
    public LearnMoreAction(LearnMoreViewModel viewModel) {
        // Zero-argument function bound to viewModel, described as learnMore()V.
        super(0, viewModel, LearnMoreViewModel.class, "learnMore", "learnMore()V", 0);
    }
}
