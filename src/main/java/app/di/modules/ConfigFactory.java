/*
 * Builds the ProjectTiersSource single declared in DataModuleDeclaration. It looks up ImpactApi in
 * the resolving scope and passes it to a new ImpactMessageSourceImpl. The parameters argument is
 * null-checked and otherwise unused, and a missing ImpactApi binding stops creation.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.source.ImpactMessageSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.ImpactApi;

public final class ConfigFactory extends Lambda implements Function2 {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ImpactMessageSourceImpl((ImpactApi) scope.get(Reflection.getOrCreateKotlinClass(ImpactApi.class), null, null));
    }
}
