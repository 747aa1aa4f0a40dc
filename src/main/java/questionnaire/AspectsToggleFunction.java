/*
 * Adapts each clicked String into a RoutingViewModel.toggle call, returning Unit so it fits
 * Function1.
 */
package questionnaire;

import app.questionnaire.aspects.RoutingViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item-click handler bound to RoutingViewModel.toggle; this.receiver is the bound view model.
 */
public final class AspectsToggleFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null value throws here before toggle is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((RoutingViewModel) this.receiver).toggle(p0);
        return Unit.INSTANCE;
    }

    public AspectsToggleFunction(RoutingViewModel viewModel) {
        super(1, viewModel, RoutingViewModel.class,
                "toggle", "toggle(Ljava/lang/String;)V", 0);
    }
}
