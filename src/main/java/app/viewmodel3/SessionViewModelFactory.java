package app.viewmodel3;

import app.source.QuestionnaireSource;
import app.routing.RoutingActionsDispatcher;
import mp.Function2;
import questionnaire2.QuestionnaireActivitiesViewModelImpl;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds the questionnaire activities view model; the saved-state arguments are checked non-null
 * but never read.
 */
public final class SessionViewModelFactory extends Lambda implements Function2 {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    public SessionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order must stay: questionnaire source, dispatcher, network publisher.
        return new QuestionnaireActivitiesViewModelImpl((QuestionnaireSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(QuestionnaireSource.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
