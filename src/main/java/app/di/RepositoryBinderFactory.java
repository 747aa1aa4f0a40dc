/*
 * Creates a ChatActionsUseCase over the UserActionsSource that the Koin Scope receiver resolves,
 * returning a new object each time invoke runs. Both inputs are cast from Object, so a receiver
 * that is not a Scope fails with ClassCastException.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.ChatActionsUseCase;
import app.source.UserActionsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryBinderFactory extends Lambda implements Function2 {
    public final static RepositoryBinderFactory Instance =
            new RepositoryBinderFactory();

    public RepositoryBinderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // A cast of null succeeds in Java, so these checks, which run after the casts, are what
        // reject a missing receiver or argument.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        return (Object) (new ChatActionsUseCase((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null)));
    }
}
