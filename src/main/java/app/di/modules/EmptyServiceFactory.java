/*
 * Builds the EventChannelSource single with no dependencies. After null-checking the scope and the
 * parameters, it returns a new EventChannelSourceImpl, which Koin keeps for every later lookup.
 */
package app.di.modules;

import app.source.EventChannelSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyServiceFactory extends Lambda implements Function2 {
    public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    public EmptyServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventChannelSourceImpl();
    }
}
