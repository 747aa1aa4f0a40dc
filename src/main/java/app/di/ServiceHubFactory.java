package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.partners.query.PartnerRepositoryHolder;
import app.profile.query.ProfileQuery;
import profile.usecase.IdentifyUser;
import usecase.projects.QuerySubscriptionState;
import usecase.settings.SettingsQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds an IdentifyUser from ProfileQuery, SettingsQuery,
 * QuerySubscriptionState and PartnerRepositoryHolder, each resolved on the receiver.
 */
public final class ServiceHubFactory extends Lambda implements Function2 {
    /**
     * One shared instance. invoke keeps no state, so this object can serve every call, and each
     * call constructs a new IdentifyUser.
     */
    public static final ServiceHubFactory INSTANCE = new ServiceHubFactory();

    public ServiceHubFactory() {
        // Arity 2 matches the receiver and argument that invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // A receiver that is not a Scope fails this cast with ClassCastException. A null passes
        // the cast and is caught by the check below.
        Scope factory = (Scope) receiver;
        // The argument is cast too, so a value of another type throws here even though only its
        // null check follows.
        DefinitionParameters params = (DefinitionParameters) argument;
        // Null arguments throw before any lookup.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Lookups run in constructor order, by class alone; the first that fails throws and
        // skips the rest.
        return (Object) (new IdentifyUser((ProfileQuery) factory.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class),
                null,
                null), (SettingsQuery) factory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class),
                null,
                null), (QuerySubscriptionState) factory.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class),
                null,
                null), (PartnerRepositoryHolder) factory.get(Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class),
                null,
                null)));
    }
}
