/*
 * Builds the FlagSource single declared in DataModuleDeclaration by resolving LocationStorage from
 * the calling scope and handing it to a new LocationTrackingSourceImpl. The parameters argument is
 * only null-checked, and a missing LocationStorage binding stops creation.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import app.source.LocationTrackingSourceImpl;
import app.storage3.LocationStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MapperFactory extends Lambda implements Function2 {
    public static final MapperFactory INSTANCE = new MapperFactory();

    public MapperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocationTrackingSourceImpl((LocationStorage) scope.get(Reflection.getOrCreateKotlinClass(LocationStorage.class), null, null));
    }
}
