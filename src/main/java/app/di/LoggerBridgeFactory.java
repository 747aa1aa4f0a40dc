/*
 * The Koin Scope receiver supplies one EventChannelSource, looked up by its class, and the call
 * returns a new DeepLinkQuery around it. The class caches nothing; its static Instance only saves
 * allocating the function object.
 */
package app.di;

import app.deeplink.DeepLinkQuery;
import app.source.EventChannelSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds an DeepLinkQuery from the receiver's EventChannelSource.
 */
public final class LoggerBridgeFactory extends Lambda implements Function2 {
    public final static LoggerBridgeFactory Instance =
            new LoggerBridgeFactory();

    public LoggerBridgeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // Fails fast on null before the lookup, naming the receiver and argument in the error.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        return (Object) (new DeepLinkQuery((EventChannelSource) factory.get(Reflection.getOrCreateKotlinClass(EventChannelSource.class),
                null,
                null)));
    }
}
