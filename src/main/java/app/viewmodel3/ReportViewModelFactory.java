package app.viewmodel3;

import app.dispatch.IntroductionViewModel;
import app.routing.RoutingActionsDispatcher;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import app.migration3.QuestionnaireStore;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds IntroductionViewModel from a questionnaire store plus dispatcher and network publisher.
 */
public final class ReportViewModelFactory extends Lambda implements Function2 {
    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

    public ReportViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // The arguments object is required non-null but nothing is read from it.
        return new IntroductionViewModel((QuestionnaireStore) stateHolder.get(null, Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
