package questionnaire;

import activities.ActivitiesViewModel;

import bp.Unit;

import mp.Function0;

import np.FunctionReferenceImpl;

/**
 * Send-button handler bound to ActivitiesViewModel.send; this.h is the view model set up in the
 * constructor.
 */
public final class ActivitiesSendFunction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((ActivitiesViewModel) this.h).send();
        return Unit.a;
    }

    public ActivitiesSendFunction(ActivitiesViewModel viewModel) {
        super(0, viewModel, ActivitiesViewModel.class,
                "send", "send()V", 0);
    }
}
