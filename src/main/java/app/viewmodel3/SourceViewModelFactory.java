/*
 * Builds SubscriptionOverviewViewModelImpl for a given entry source, read from the definition
 * parameters at position 0; seven other constructor arguments are resolved from the Koin scope
 * inline. The typed Function2 signature returns the concrete view model, so callers need no cast.
 * The source is read before any lookup, so a missing source fails without touching the scope.
 */
package app.viewmodel3;

import app.source.AccountSource;
import app.source.StatefulSource;
import app.routing.RoutingActionsDispatcher;
import app.subscription.MakeAllProjectsAvailable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import profile.usecase.RefreshProfile;
import usecase.projects.QuerySubscriptionState;
import app.subscription.flow.SubscriptionOverviewViewModelImpl;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource;

/**
 * Builds SubscriptionOverviewViewModelImpl with the entry source taken from the saved-state
 * arguments.
 */
public final class SourceViewModelFactory extends Lambda<SubscriptionOverviewViewModelImpl> implements Function2<Scope, DefinitionParameters, SubscriptionOverviewViewModelImpl> {
    /**
     * Stateless shared instance; all state lives in the view models it returns.
     */
    public static final SourceViewModelFactory INSTANCE = new SourceViewModelFactory();

    public SourceViewModelFactory() {
        // Arity 2 matches invoke's scope and parameters.
        super(2);
    }

    @Override
    public final SubscriptionOverviewViewModelImpl invoke(Scope stateHolder, DefinitionParameters savedStateViewModelFactoryBase) {
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Only null is rejected here; an empty parameter holder passes this check and fails at
        // elementAt below.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$source");
        // The source is the first parameter, so it must be present in the arguments.
        SubscriptionOverviewSource source = (SubscriptionOverviewSource) savedStateViewModelFactoryBase.elementAt(0, Reflection.getOrCreateKotlinClass(SubscriptionOverviewSource.class));
        // The source is passed fifth, between the project unlock and the subscription state query;
        // moving it changes which slot the constructor sees.
        return new SubscriptionOverviewViewModelImpl((AccountSource) stateHolder.get(Reflection.getOrCreateKotlinClass(AccountSource.class), null, null), (RefreshProfile) stateHolder.get(Reflection.getOrCreateKotlinClass(RefreshProfile.class), null, null), (StatefulSource) stateHolder.get(Reflection.getOrCreateKotlinClass(StatefulSource.class), null, null), (MakeAllProjectsAvailable) stateHolder.get(Reflection.getOrCreateKotlinClass(MakeAllProjectsAvailable.class), null, null), source, (QuerySubscriptionState) stateHolder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
