/*
 * Builds a CompleteAction from six dependencies, each pulled from the receiving Koin Scope by
 * class with no qualifier and no parameters. Three are refresh steps (profile, projects, goals)
 * and two are the calendar and task use cases. This definition therefore works only when every one
 * of them can be resolved in the same scope. The DefinitionParameters argument is null-checked
 * like the receiver.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.CompleteAction;
import app.actions.TaskActionsUseCase;
import app.actions.CalendarActionsUseCase;
import app.refresh.RefreshGoals;
import app.refresh.RefreshProjects;
import app.source.UserActionsSource;
import profile.usecase.RefreshProfile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CoreRepositoryFactory extends Lambda implements Function2 {
    /**
     * Held as a static singleton. The class has no fields, so all the data for a call arrives
     * through the arguments of invoke.
     */
    public final static CoreRepositoryFactory Instance =
            new CoreRepositoryFactory();

    public CoreRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // Both checks run before any lookup, so a null receiver or argument throws without
        // touching the scope.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Lookups run in constructor order: actions source, profile refresh, projects refresh,
        // calendar use case, goals refresh, task use case. The first unresolvable one throws and
        // skips the rest. Keep this order matched to the constructor's parameters.
        return (Object) (new CompleteAction((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null), (RefreshProfile) factory.get(Reflection.getOrCreateKotlinClass(RefreshProfile.class),
                null,
                null), (RefreshProjects) factory.get(Reflection.getOrCreateKotlinClass(RefreshProjects.class),
                null,
                null), (CalendarActionsUseCase) factory.get(Reflection.getOrCreateKotlinClass(CalendarActionsUseCase.class),
                null,
                null), (RefreshGoals) factory.get(Reflection.getOrCreateKotlinClass(RefreshGoals.class),
                null,
                null), (TaskActionsUseCase) factory.get(Reflection.getOrCreateKotlinClass(TaskActionsUseCase.class),
                null,
                null)));
    }
}
