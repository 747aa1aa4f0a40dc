package questionnaire;

import app.questionnaire.aspects.RoutingViewModel;

import bp.Unit;

import mp.Function1;

import np.FunctionReferenceImpl;
import np.Intrinsics;

/**
 * Item-click handler bound to RoutingViewModel.toggle; this.h is the bound view model.
 */
public final class AspectsToggleFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null id fails here before it can reach toggle.
        Intrinsics.f(p0, "p0");
        ((RoutingViewModel) this.h).toggle(p0);
        return Unit.a;
    }

    public AspectsToggleFunction(RoutingViewModel viewModel) {
        super(1, viewModel, RoutingViewModel.class,
                "toggle", "toggle(Ljava/lang/String;)V", 0);
    }
}
