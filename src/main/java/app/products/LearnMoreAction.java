/*
 * A zero-argument function bound to a SourceViewModel that forwards each invocation to learnMore
 * and returns Unit.
 */
package app.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import productdetail.SourceViewModel;

public final class LearnMoreAction extends FunctionReferenceImpl implements Function0 {
    // Invoke
    @Override
    public final Object invoke() {
        // Method reference lambda
        ((SourceViewModel) this.receiver).learnMore();
        return Unit.INSTANCE;
    }

    // Constructor
    public LearnMoreAction(SourceViewModel viewModel) {
        // Arity 0, with the reference recorded as SourceViewModel.learnMore()V.
        super(0, viewModel, SourceViewModel.class, "learnMore", "learnMore()V", 0);
    }
}
