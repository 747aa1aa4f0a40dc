/*
 * Builds the GoalsSource2 single declared in DataModuleDeclaration. It asks the resolving scope
 * for GoalsApi, with no qualifier and no parameters, and wraps the result in a new
 * GoalsRepository2. The parameters argument is only null-checked.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.source.GoalsRepository2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.GoalsApi;

public final class ClientFactory extends Lambda implements Function2 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Creation fails here if no loaded module binds GoalsApi.
        return new GoalsRepository2((GoalsApi) scope.get(Reflection.getOrCreateKotlinClass(GoalsApi.class), null, null));
    }
}
