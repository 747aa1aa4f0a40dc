/*
 * Builds an UpsellPresenter each time Koin asks for a LedgerViewModel, since ModuleDefinition
 * binds INSTANCE to that class. It draws on button translations, a ProfileSourceHolder, the impact
 * message, earned-leaves ledger and subscription-state queries, and the routing dispatcher and
 * network publisher. If any of these types lacks a Koin definition, the request fails when the
 * view model is created, not when the module loads.
 */
package app.viewmodel3;

import app.renrario.UpsellPresenter;
import impact.ImpactMessageQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ledger.QueryEarnedLeavesLedger;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import translations.UpsellButtonTranslations;
import usecase.projects.QuerySubscriptionState;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.actions.ProfileSourceHolder;

/**
 * Factory lambda for UpsellPresenter, registered under the LedgerViewModel class. Each of
 * its seven dependencies is resolved by type with no qualifier.
 */
public final class ProfileViewModelFactory2 extends Lambda implements Function2 {

    /**
     * Stateless and shared by the one definition that uses it.
     */
    public static final ProfileViewModelFactory2 INSTANCE = new ProfileViewModelFactory2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the UpsellPresenter constructor, and each cast fails if a
        // bound object has another type.
        return new UpsellPresenter(
                (UpsellButtonTranslations) viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpsellButtonTranslations.class), null, null),
                (ProfileSourceHolder) viewModelFactory.get(Reflection.getOrCreateKotlinClass(ProfileSourceHolder.class), null, null),
                (ImpactMessageQuery) viewModelFactory.get(Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null, null),
                (QueryEarnedLeavesLedger) viewModelFactory.get(Reflection.getOrCreateKotlinClass(QueryEarnedLeavesLedger.class), null, null),
                (QuerySubscriptionState) viewModelFactory.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null),
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    /**
     * Arity 2 covers the scope and the parameters.
     */
    public ProfileViewModelFactory2() {
        super(2);
    }
}
