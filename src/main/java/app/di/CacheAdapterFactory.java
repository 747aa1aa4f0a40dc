/*
 * Takes a Koin Scope and DefinitionParameters and throws if either is null. It then resolves one
 * NotificationEventSource and hands it to SendNotificationOpenedEvent. The class has no state and
 * exposes one shared Instance, so callers need not allocate their own.
 */
package app.di;

import app.dynamiclinks.SendNotificationOpenedEvent;
import app.source.NotificationEventSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a SendNotificationOpenedEvent over a NotificationEventSource taken
 * from the receiver.
 */
public final class CacheAdapterFactory extends Lambda implements Function2 {
    public final static CacheAdapterFactory Instance =
            new CacheAdapterFactory();

    public CacheAdapterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // When a check fails, the quoted names appear in the exception message, naming the
        // receiver and the argument respectively.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        return (Object) (new SendNotificationOpenedEvent((NotificationEventSource) factory.get(Reflection.getOrCreateKotlinClass(NotificationEventSource.class),
                null,
                null)));
    }
}
