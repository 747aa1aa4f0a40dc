/*
 * Acts as a typed two-argument lambda that, given a Koin scope and definition parameters, returns
 * a new CtaViewModel built from three scope lookups. The parameters are checked for null but not
 * read.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.projects.QuerySubscriptionState;
import app.subscription.flow.CtaViewModel;

/**
 * Builds CtaViewModel from the subscription state query plus dispatcher and network publisher.
 */
public final class BillingViewModelFactory extends Lambda<CtaViewModel> implements Function2<Scope, DefinitionParameters, CtaViewModel> {
    public static final BillingViewModelFactory INSTANCE = new BillingViewModelFactory();

    public BillingViewModelFactory() {
        super(2);
    }

    @Override
    public final CtaViewModel invoke(Scope stateHolder, DefinitionParameters savedStateViewModelFactoryBase) {
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Each lookup throws if the scope has no unqualified definition for its type, and all
        // arguments are evaluated before the constructor runs, so the view model is never built
        // half-wired.
        return new CtaViewModel((QuerySubscriptionState) stateHolder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
