/*
 * Returns a new IntroductionViewModelImpl built from the questionnaire store, routing dispatcher
 * and network publisher, all resolved from the Koin scope on each call. The definition parameters
 * are checked for null and otherwise ignored.
 */
package app.viewmodel3;

import app.dispatch.IntroductionViewModelImpl;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import app.migration3.QuestionnaireStore;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ReportViewModelFactory extends Lambda implements Function2 {
    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory();

    public ReportViewModelFactory() {
        // Arity 2 matches the scope receiver and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Arguments are resolved left to right; the first type without an unqualified definition
        // throws, and the rest are not looked up.
        return new IntroductionViewModelImpl((QuestionnaireStore) stateHolder.get(Reflection.getOrCreateKotlinClass(QuestionnaireStore.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
