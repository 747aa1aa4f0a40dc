package app.di;

import app.actions.CalendarActionsUseCase;
import app.source.UserActionsSource;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that creates a CalendarActionsUseCase over the UserActionsSource resolved
 * from the receiver.
 */
public final class WrappedStoreFactory extends Lambda implements Function2 {
    public final static WrappedStoreFactory Instance =
            new WrappedStoreFactory();

    public WrappedStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // Throws if either argument is null, before any lookup.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Resolution uses only the class, with no qualifier and no parameters. The second argument
        // is checked but unused.
        return (Object) (new CalendarActionsUseCase((UserActionsSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null)));
    }
}
