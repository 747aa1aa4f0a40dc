package app.di;

import app.projects.ProjectsSyncer;
import app.source.UserAwareProjectsContract;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a ProjectsSyncer around the UserAwareProjectsContract from the
 * receiver.
 */
public final class TrackingServiceFactory extends Lambda implements Function2 {
    public final static TrackingServiceFactory Instance =
            new TrackingServiceFactory();

    public TrackingServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // A null receiver or argument throws here first.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The contract is resolved by type with null qualifier and parameters. A mismatched result
        // fails at the cast.
        return (Object) (new ProjectsSyncer((UserAwareProjectsContract) factory.get(null,
                Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null)));
    }
}
