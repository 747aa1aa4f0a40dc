package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.StandaloneService;

/**
 * Singleton factory for StandaloneService. It takes nothing from the scope and has no dependencies
 * to register first.
 */
public final class SimpleServiceDefinition extends Lambda implements Function2<tr.b_2, qr.a_2, StandaloneService> {
    public static final SimpleServiceDefinition INSTANCE = new SimpleServiceDefinition();

    public SimpleServiceDefinition() {
        super(2);
    }

    public final StandaloneService create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StandaloneService();
    }

    @Override
    public final StandaloneService invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
