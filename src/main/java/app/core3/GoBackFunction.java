package app.core3;

import app.badges.BadgesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference that calls goBack on the bound BadgesViewModel and returns Unit.
 */
public final class GoBackFunction extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        ((BadgesViewModel) this.receiver).goBack();
        return Unit.INSTANCE;
    }

    public GoBackFunction(BadgesViewModel viewModel) {
        super(0, viewModel, BadgesViewModel.class, "goBack", "goBack()V", 0);
    }
}
