package app.questionnaire.viewmodel;

import app.core5.BaseViewModel;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;

/**
 * View model of the questionnaire's host screen; a back press there takes back the last answer.
 */
public abstract class QuestionnaireViewModel extends BaseViewModel<QuestionnaireViewState> {

    public QuestionnaireViewModel(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
    }

    /**
     * Called for the host screen's back press; the subclass decides how the last answer is taken
     * back.
     */
    public abstract void onBackPressed();
}
