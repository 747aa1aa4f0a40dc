/*
 * Builds the SettingsSource single by resolving SettingsApi from the scope and wrapping it in a
 * new SettingsSourceImpl. DispatcherFactory later receives this same instance when it builds
 * SettingsSourceUserAware.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.source.SettingsSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.SettingsApi;

public final class OutputFactory extends Lambda implements Function2 {
    public static final OutputFactory INSTANCE = new OutputFactory();

    public OutputFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsSourceImpl((SettingsApi) scope.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null));
    }
}
