/*
 * Builds a CalendarActionsUseCase from the UserActionsSource resolved on the Koin Scope receiver,
 * one new instance per call. Lambda receives arity 2 to match Function2, and the shared Instance
 * holds no state.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.CalendarActionsUseCase;
import app.source.UserActionsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WrappedStoreFactory extends Lambda implements Function2 {
    public final static WrappedStoreFactory Instance =
            new WrappedStoreFactory();

    public WrappedStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The lookup uses the class alone. If UserActionsSource is not defined in the scope, Koin
        // throws and invoke returns nothing.
        return (Object) (new CalendarActionsUseCase((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null)));
    }
}
