/*
 * Adapts each String from the adapter's click flow into a BaseActivitiesViewModel.toggle call,
 * returning Unit to fit Function1.
 */
package questionnaire;

import questionnaire2.BaseActivitiesViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item-click handler bound to BaseActivitiesViewModel.toggle; this.receiver is the bound view model.
 */
public final class ActivitiesToggleFunction extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null click value throws here before the view model is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((BaseActivitiesViewModel) this.receiver).toggle(p0);
        return Unit.INSTANCE;
    }

    public ActivitiesToggleFunction(BaseActivitiesViewModel viewModel) {
        super(1, viewModel, BaseActivitiesViewModel.class,
                "toggle", "toggle(Ljava/lang/String;)V", 0);
    }
}
