/*
 * Produces a BudgetActionsUseCase from the UserActionsSource resolved on the given Koin Scope,
 * after both arguments pass their casts and non-null checks. Each invoke call yields a distinct
 * use case object.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.BudgetActionsUseCase;
import app.source.UserActionsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StoreBinderFactory extends Lambda implements Function2 {
    public final static StoreBinderFactory Instance =
            new StoreBinderFactory();

    public StoreBinderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Resolution is by class only. A missing UserActionsSource definition throws from
        // Scope.get and propagates out of invoke.
        return (Object) (new BudgetActionsUseCase((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null)));
    }
}
