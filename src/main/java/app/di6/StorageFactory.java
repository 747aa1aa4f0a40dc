/*
 * Koin factory for the LinkCallback singleton. It resolves EnqueueDeepLink and
 * SendNotificationOpenedEvent from the scope without qualifiers and builds a DeepLinkHandlerImpl
 * from them in that order. The definition parameters are only null-checked.
 */
package app.di6;

import app.dynamiclinks.DeepLinkHandlerImpl;
import app.dynamiclinks.EnqueueDeepLink;
import app.dynamiclinks.SendNotificationOpenedEvent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StorageFactory extends Lambda implements Function2 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    @Override
    public final Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) it;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups must resolve in the same scope, or the singleton cannot be created.
        return new DeepLinkHandlerImpl((EnqueueDeepLink) $this$single.get(Reflection.getOrCreateKotlinClass(EnqueueDeepLink.class), null, null), (SendNotificationOpenedEvent) $this$single.get(Reflection.getOrCreateKotlinClass(SendNotificationOpenedEvent.class), null, null));
    }

    public StorageFactory() {
        super(2);
    }
}
