package questionnaire;

import questionnaire2.BaseActivitiesViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Send-button handler bound to BaseActivitiesViewModel.send; this.receiver is the view model set up in the
 * constructor.
 */
public final class ActivitiesSendFunction extends FunctionReferenceImpl implements Function0 {

    @Override
    public final Object invoke() {
        ((BaseActivitiesViewModel) this.receiver).send();
        return Unit.INSTANCE;
    }

    public ActivitiesSendFunction(BaseActivitiesViewModel viewModel) {
        super(0, viewModel, BaseActivitiesViewModel.class,
                "send", "send()V", 0);
    }
}
