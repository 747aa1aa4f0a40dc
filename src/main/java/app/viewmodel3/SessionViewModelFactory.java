/*
 * Creates a QuestionnaireActivitiesViewModelImpl from the onboarding source, routing dispatcher
 * and network publisher, all resolved from a Koin scope. The definition parameters are
 * null-checked and not read.
 */
package app.viewmodel3;

import app.source.OnboardingSource;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import questionnaire2.QuestionnaireActivitiesViewModelImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance, so one object can back every use of this factory.
     */
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    public SessionViewModelFactory() {
        // Arity 2 matches invoke's two inputs.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Lookups run left to right; the first unresolved type throws and nothing is constructed.
        return new QuestionnaireActivitiesViewModelImpl((OnboardingSource) stateHolder.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
