package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.source.ProfileSourceUserAware;
import app.source.SubscriptionStateSource;
import profile.usecase.RefreshProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a RefreshProfile from ProfileSourceUserAware and
 * SubscriptionStateSource, each resolved on the receiver.
 */
public final class ProfileStoreFactory extends Lambda implements Function2 {
    /**
     * One shared instance. invoke keeps no state, so this object can serve every call, and each
     * call constructs a new RefreshProfile.
     */
    public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

    public ProfileStoreFactory() {
        // Arity 2 matches the receiver and argument that invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // A receiver that is not a Scope fails this cast with ClassCastException. A null passes
        // the cast and is caught by the check below.
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // Null arguments throw before any lookup.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Lookups run in constructor order, by class alone; the first that fails throws and
        // skips the rest.
        return (Object) (new RefreshProfile((ProfileSourceUserAware) factory.get(Reflection.getOrCreateKotlinClass(ProfileSourceUserAware.class),
                null,
                null), (SubscriptionStateSource) factory.get(Reflection.getOrCreateKotlinClass(SubscriptionStateSource.class),
                null,
                null)));
    }
}
