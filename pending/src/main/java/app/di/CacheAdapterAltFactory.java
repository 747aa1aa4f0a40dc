/*
 * Builds a NotificationCache whose only constructor argument is the NotificationEventSource
 * fetched from the StateHolder receiver by class. Both inputs are cast from Object, so a receiver
 * or argument of another type fails with ClassCastException before any lookup runs.
 */
package app.di;

import app.notifications.NotificationCache;
import app.source.NotificationEventSource;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheAdapterAltFactory extends Lambda implements Function2 {
    public final static CacheAdapterAltFactory Instance =
            new CacheAdapterAltFactory();

    public CacheAdapterAltFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The lookup passes null, then the class token, then null. The result is cast to
        // NotificationEventSource, so a value of another type throws here.
        return (Object) (new NotificationCache((NotificationEventSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(NotificationEventSource.class),
                null)));
    }
}
