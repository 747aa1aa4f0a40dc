package questionnaire;

import activities.ActivitiesViewModel;

import bp.Unit;

import mp.Function1;

import np.FunctionReferenceImpl;
import np.Intrinsics;

/**
 * Item-click handler bound to ActivitiesViewModel.toggle; this.h is the bound view model.
 */
public final class ActivitiesToggleFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null id fails here before it can reach toggle.
        Intrinsics.f(p0, "p0");
        ((ActivitiesViewModel) this.h).toggle(p0);
        return Unit.a;
    }

    public ActivitiesToggleFunction(ActivitiesViewModel viewModel) {
        super(1, viewModel, ActivitiesViewModel.class,
                "toggle", "toggle(Ljava/lang/String;)V", 0);
    }
}
