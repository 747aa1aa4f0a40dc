/*
 * Turns a Koin Scope into a new AccountActionsUseCase by resolving UserActionsSource from it.
 * Receiver and argument are cast and null-checked first. The static Instance can be reused because
 * the class keeps no state.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.AccountActionsUseCase;
import app.source.UserActionsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrimaryStoreFactory extends Lambda implements Function2 {
    public final static PrimaryStoreFactory Instance =
            new PrimaryStoreFactory();

    public PrimaryStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The lookup is unqualified and passes no parameters. An unregistered UserActionsSource
        // makes Koin throw before the constructor runs.
        return (Object) (new AccountActionsUseCase((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null)));
    }
}
