package app.di;

import app.projects.ProjectSyncCoordinator;
import app.projects.ProjectsLocalSource;
import app.source.UserAwareProjectsContract;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a ProjectSyncCoordinator from two dependencies resolved on the
 * receiver.
 */
public final class CompositeServiceFactory extends Lambda implements Function2 {
    public final static CompositeServiceFactory Instance =
            new CompositeServiceFactory();

    public CompositeServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // Null arguments throw before either lookup runs.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Arguments are resolved left to right: the contract first, then the local source. Both
        // are looked up by class only, and a failure in the first stops the second.
        return (Object) (new ProjectSyncCoordinator((UserAwareProjectsContract) factory.get(null,
                Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null), (ProjectsLocalSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(ProjectsLocalSource.class),
                null)));
    }
}
