package questionnaire;

import app.questionnaire.aspects.RoutingViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Send-button handler bound to RoutingViewModel.send; this.receiver is the view model set up in the
 * constructor.
 */
public final class AspectsSendFunction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((RoutingViewModel) this.receiver).send();
        return Unit.INSTANCE;
    }

    public AspectsSendFunction(RoutingViewModel viewModel) {
        super(0, viewModel, RoutingViewModel.class,
                "send", "send()V", 0);
    }
}
