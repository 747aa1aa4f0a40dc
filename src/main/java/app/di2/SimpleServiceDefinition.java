/*
 * Koin definition that returns a new StandaloneService built with no dependencies. It never reads
 * the scope or the parameters beyond their null checks.
 */
package app.di2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.StandaloneService;

public final class SimpleServiceDefinition extends Lambda<StandaloneService> implements Function2<Scope, DefinitionParameters, StandaloneService> {
    public static final SimpleServiceDefinition INSTANCE = new SimpleServiceDefinition();

    public SimpleServiceDefinition() {
        super(2);
    }

    public final StandaloneService create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so this definition cannot fail on a missing binding.
        // Each call to create makes a new instance.
        return new StandaloneService();
    }

    @Override
    public final StandaloneService invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
