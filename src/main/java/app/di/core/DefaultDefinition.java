/*
 * Creates the instance for the core module's single binding. After null checks on the resolving
 * scope and the parameters, it ignores both and returns a new ForegroundStatePublisherImpl, which
 * Koin keeps for later lookups.
 */
package app.di.core;

import app.foreground.ForegroundStatePublisherImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultDefinition extends Lambda implements Function2 {
    public static final DefaultDefinition INSTANCE = new DefaultDefinition();

    public DefaultDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForegroundStatePublisherImpl();
    }
}
