/*
 * Builds the ActionsStore single declared in DataModuleDeclaration. The resolving scope supplies a
 * FlowStorage, which becomes the sole constructor argument of a new FirstTimeSourceImpl. Koin
 * keeps that instance, so the storage lookup runs once, on the first get of ActionsStore.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import app.source.FirstTimeSourceImpl;
import app.storage3.FlowStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProviderFactory extends Lambda implements Function2 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs a FlowStorage binding in a loaded module, or creation fails at lookup.
        return new FirstTimeSourceImpl((FlowStorage) scope.get(Reflection.getOrCreateKotlinClass(FlowStorage.class), null, null));
    }
}
