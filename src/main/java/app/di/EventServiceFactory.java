package app.di;

import app.projects.ProjectsRemote;
import app.source.UserAwareProjectsContract;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a ProjectsRemote around the UserAwareProjectsContract from the
 * receiver.
 */
public final class EventServiceFactory extends Lambda implements Function2 {
    public final static EventServiceFactory Instance =
            new EventServiceFactory();

    public EventServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // Null inputs throw here, so no lookup happens for them.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The contract is resolved by type alone. The checked second argument takes no part in
        // construction.
        return (Object) (new ProjectsRemote((UserAwareProjectsContract) factory.get(null,
                Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null)));
    }
}
