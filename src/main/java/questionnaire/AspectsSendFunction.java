package questionnaire;

import app.questionnaire.aspects.RoutingViewModel;

import bp.Unit;

import mp.Function0;

import np.FunctionReferenceImpl;

/**
 * Send-button handler bound to RoutingViewModel.send; this.h is the view model set up in the
 * constructor.
 */
public final class AspectsSendFunction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((RoutingViewModel) this.h).send();
        return Unit.a;
    }

    public AspectsSendFunction(RoutingViewModel viewModel) {
        super(0, viewModel, RoutingViewModel.class,
                "send", "send()V", 0);
    }
}
