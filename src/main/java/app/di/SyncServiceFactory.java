/*
 * Each call asks the receiving Koin Scope for UserAwareProjectsContract and builds a
 * QueryProjectTiersInfo on it. A null receiver or argument throws before that lookup. The static
 * Instance carries no fields, so every registration that uses it may share it.
 */
package app.di;

import usecase.projects.QueryProjectTiersInfo;
import app.source.UserAwareProjectsContract;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a QueryProjectTiersInfo over the UserAwareProjectsContract from the
 * receiver.
 */
public final class SyncServiceFactory extends Lambda implements Function2 {
    public final static SyncServiceFactory Instance =
            new SyncServiceFactory();

    public SyncServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Qualifier and parameters are null, so the lookup asks for the default, unqualified
        // contract definition.
        return (Object) (new QueryProjectTiersInfo((UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null,
                null)));
    }
}
