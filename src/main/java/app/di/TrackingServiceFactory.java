/*
 * Asks the Koin Scope receiver for UserAwareProjectsContract and returns a new QueryActiveProject
 * built on it. Casting from Object happens before the null checks, so a wrongly typed receiver
 * fails with ClassCastException rather than with the null-check error.
 */
package app.di;

import usecase.projects.QueryActiveProject;
import app.source.UserAwareProjectsContract;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a QueryActiveProject around the UserAwareProjectsContract from the
 * receiver.
 */
public final class TrackingServiceFactory extends Lambda implements Function2 {
    public final static TrackingServiceFactory Instance =
            new TrackingServiceFactory();

    public TrackingServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The KClass from getOrCreateKotlinClass is the key Koin uses to find the definition.
        // Qualifier and parameters are left null.
        return (Object) (new QueryActiveProject((UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null,
                null)));
    }
}
