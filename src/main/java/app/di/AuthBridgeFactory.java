/*
 * Runs with a Koin Scope as receiver and DefinitionParameters as argument. After both pass the
 * non-null checks, one EventChannelSource lookup feeds the EnqueueDeepLink constructor, and each
 * invoke returns a new instance.
 */
package app.di;

import app.dynamiclinks.EnqueueDeepLink;
import app.source.EventChannelSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that wraps the receiver's EventChannelSource in a new EnqueueDeepLink.
 */
public final class AuthBridgeFactory extends Lambda implements Function2 {
    public final static AuthBridgeFactory Instance =
            new AuthBridgeFactory();

    public AuthBridgeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // A null qualifier and null parameters ask the scope for the plain, unqualified
        // EventChannelSource binding. A missing binding throws here and nothing is built.
        return (Object) (new EnqueueDeepLink((EventChannelSource) factory.get(Reflection.getOrCreateKotlinClass(EventChannelSource.class),
                null,
                null)));
    }
}
