/*
 * Unlike its siblings, this function never queries the Scope receiver. It still casts both
 * arguments and rejects nulls before constructing the result, so callers must supply a real Scope
 * and DefinitionParameters.
 */
package app.di;

import app.actions.NotificationsSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless two-argument function with a shared instance. Each call builds a fresh NotificationsSource with
 * no dependencies.
 */
public final class EmptyStoreFactory extends Lambda implements Function2 {
    public final static EmptyStoreFactory Instance =
            new EmptyStoreFactory();

    public EmptyStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The result is upcast to Object because Function2.invoke is declared to return Object.
        return (Object) (new NotificationsSource());
    }
}
