/*
 * Fetches UserAwareProjectsContract from the Scope receiver and passes it into a new
 * QueryProjectById on each call. Receiver and argument are cast from Object before the null
 * checks, so a wrong type fails with ClassCastException before those checks are reached.
 */
package app.di;

import usecase.projects.QueryProjectById;
import app.source.UserAwareProjectsContract;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a QueryProjectById around the UserAwareProjectsContract from the
 * receiver.
 */
public final class EventServiceFactory extends Lambda implements Function2 {
    public final static EventServiceFactory Instance =
            new EventServiceFactory();

    public EventServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // With no qualifier and no parameters, the default contract binding is used. If it is
        // absent, Koin throws.
        return (Object) (new QueryProjectById((UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null,
                null)));
    }
}
