/*
 * Koin definition lambda that builds SubscriptionUpsellRobotImpl from eleven dependencies resolved
 * out of the scope: a foreground-state publisher, six action use cases and four refresh use cases.
 * SubscriptionModules registers it under RefreshOnForegroundRobot as a single instance, so the
 * robot is built once and then reused.
 */
package app.di4;

import app.actions.AccountActionsUseCase;
import app.actions.CalendarActionsUseCase;
import app.actions.MessageActionsUseCase;
import app.actions.ReportActionsUseCase;
import app.actions.RoutingActionsUseCase;
import app.actions.TaskActionsUseCase;
import app.foreground.ForegroundStatePublisher;
import app.refresh.RefreshGoals;
import profile.usecase.RefreshProfile;
import app.refresh.RefreshProjects;
import app.robot.SubscriptionUpsellRobotImpl;
import usecase.settings.RefreshSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition extends Lambda implements Function2 {

    /**
     * The lambda holds no state, so SubscriptionModules can reuse this one object as the
     * definition function.
     */
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        // A null scope or parameter list throws here, before any of the eleven lookups runs.
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order, and each needs an unqualified definition
        // of its type. The first one that is missing stops construction, and no robot is created.
        return new SubscriptionUpsellRobotImpl((ForegroundStatePublisher) holder.get(Reflection.getOrCreateKotlinClass(ForegroundStatePublisher.class), null, null),
                (ReportActionsUseCase) holder.get(Reflection.getOrCreateKotlinClass(ReportActionsUseCase.class), null, null),
                (CalendarActionsUseCase) holder.get(Reflection.getOrCreateKotlinClass(CalendarActionsUseCase.class), null, null),
                (TaskActionsUseCase) holder.get(Reflection.getOrCreateKotlinClass(TaskActionsUseCase.class), null, null),
                (MessageActionsUseCase) holder.get(Reflection.getOrCreateKotlinClass(MessageActionsUseCase.class), null, null),
                (RoutingActionsUseCase) holder.get(Reflection.getOrCreateKotlinClass(RoutingActionsUseCase.class), null, null),
                (AccountActionsUseCase) holder.get(Reflection.getOrCreateKotlinClass(AccountActionsUseCase.class), null, null),
                (RefreshGoals) holder.get(Reflection.getOrCreateKotlinClass(RefreshGoals.class), null, null),
                (RefreshProfile) holder.get(Reflection.getOrCreateKotlinClass(RefreshProfile.class), null, null),
                (RefreshProjects) holder.get(Reflection.getOrCreateKotlinClass(RefreshProjects.class), null, null),
                (RefreshSettings) holder.get(Reflection.getOrCreateKotlinClass(RefreshSettings.class), null, null));
    }
}
