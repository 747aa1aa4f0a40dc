package app.di;

import app.actions.CompleteAction;
import app.actions.TaskActionsUseCase;
import app.actions.CalendarActionsUseCase;
import app.calendar.CalendarSource;
import app.projects.ProjectsLocalSource;
import app.source.UserActionsSource;
import app.state.StateHolder;
import app.tasks.TaskSource;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a CompleteAction from six dependencies resolved on the
 * receiver, including two use cases that are themselves resolved by type.
 */
public final class CoreRepositoryFactory extends Lambda implements Function2 {
    public final static CoreRepositoryFactory Instance =
            new CoreRepositoryFactory();

    public CoreRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // Null arguments throw before any of the six lookups.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Lookups run in constructor order: actions source, calendar source, local projects,
        // calendar use case, task source, task use case. The first unresolvable one throws and
        // skips the rest. Keep this order matched to the constructor's parameters.
        return (Object) (new CompleteAction((UserActionsSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null), (CalendarSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(CalendarSource.class),
                null), (ProjectsLocalSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(ProjectsLocalSource.class),
                null), (CalendarActionsUseCase) factory.get(null,
                Reflection.getOrCreateKotlinClass(CalendarActionsUseCase.class),
                null), (TaskSource) factory.get(null,
                Reflection.getOrCreateKotlinClass(TaskSource.class),
                null), (TaskActionsUseCase) factory.get(null,
                Reflection.getOrCreateKotlinClass(TaskActionsUseCase.class),
                null)));
    }
}
