package app.di;

import app.bridge.EventChannelRelay;
import app.source.EventChannelSource;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds an EventChannelRelay from the receiver's EventChannelSource.
 */
public final class LoggerBridgeFactory extends Lambda implements Function2 {
    public final static LoggerBridgeFactory Instance =
            new LoggerBridgeFactory();

    public LoggerBridgeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // Both arguments are null-checked before lookup, and a null fails immediately.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The lookup is by type alone. The cast throws if the resolved object is not an
        // EventChannelSource.
        return (Object) (new EventChannelRelay((EventChannelSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(EventChannelSource.class),
                null)));
    }
}
