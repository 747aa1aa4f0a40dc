/*
 * Produces an OverviewHeaderViewModelImpl by resolving six collaborators from a Koin scope in the
 * order the constructor declares them. The profile and settings queries, the partner holder and
 * the user-identification use case feed the view model. The routing dispatcher and network
 * publisher come last, as in the other factories of this package. The typed Function2 signature
 * lets a caller use the result without a cast.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.partners.query.PartnerRepositoryHolder;
import app.profile.query.ProfileQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import profile.usecase.IdentifyUser;
import usecase.settings.SettingsQuery;
import app.subscription.flow.OverviewHeaderViewModelImpl;

/**
 * Builds OverviewHeaderViewModelImpl, the confirmation screen's view model, from state-holder
 * dependencies only; the arguments are just null-checked.
 */
public final class ContactViewModelFactory extends Lambda<OverviewHeaderViewModelImpl> implements Function2<Scope, DefinitionParameters, OverviewHeaderViewModelImpl> {
    public static final ContactViewModelFactory INSTANCE = new ContactViewModelFactory();

    public ContactViewModelFactory() {
        // Arity 2 in the Lambda base must agree with invoke's two parameters.
        super(2);
    }

    @Override
    public final OverviewHeaderViewModelImpl invoke(Scope stateHolder, DefinitionParameters savedStateViewModelFactoryBase) {
        // A null receiver or null parameters throw here, before any scope lookup, with the quoted
        // name in the message.
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: profile query, settings query, partner holder, identify-user use case,
        // dispatcher, network publisher.
        return new OverviewHeaderViewModelImpl((ProfileQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, null), (SettingsQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null), (PartnerRepositoryHolder) stateHolder.get(Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null, null), (IdentifyUser) stateHolder.get(Reflection.getOrCreateKotlinClass(IdentifyUser.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
