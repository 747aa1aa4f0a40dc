/*
 * Builds ProfileViewModelImpl with an optional String taken by type from the definition
 * parameters, plus eight collaborators from the Koin scope. These include two translation objects,
 * the own-profile and other-user profile queries, and the subscription state.
 */
package app.viewmodel3;

import app.actions.ShowActionDetails;
import app.routing.RoutingActionsDispatcher;
import app.profile.query.ProfileQuery;
import app.profile.ProfileViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import profile.usecase.QueryOtherUserProfile;
import translations.ProfileTranslations;
import translations.UpsellButtonTranslations;
import usecase.projects.QuerySubscriptionState;

public final class ParamsViewModelFactory extends Lambda implements Function2 {
    public static final ParamsViewModelFactory INSTANCE = new ParamsViewModelFactory();

    public ParamsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Only a null holder throws; an empty holder is accepted because the String read below is
        // optional.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "params");
        // getOrNull returns the first String parameter or null, so a call with no String still
        // builds the view model with a null first argument. The remaining arguments follow in this
        // order: upsell translations, action details, subscription state, profile query,
        // other-user profile query, profile translations, dispatcher, network publisher.
        return new ProfileViewModelImpl((String) savedStateViewModelFactoryBase.getOrNull(Reflection.getOrCreateKotlinClass(String.class)), (UpsellButtonTranslations) stateHolder.get(Reflection.getOrCreateKotlinClass(UpsellButtonTranslations.class), null, null), (ShowActionDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null), (QuerySubscriptionState) stateHolder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null), (ProfileQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, null), (QueryOtherUserProfile) stateHolder.get(Reflection.getOrCreateKotlinClass(QueryOtherUserProfile.class), null, null), (ProfileTranslations) stateHolder.get(Reflection.getOrCreateKotlinClass(ProfileTranslations.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
