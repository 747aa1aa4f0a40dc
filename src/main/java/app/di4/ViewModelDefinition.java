package app.di4;

import app.actions.AccountActionsUseCase;
import app.actions.CalendarActionsUseCase;
import app.actions.MessageActionsUseCase;
import app.actions.ReportActionsUseCase;
import app.actions.RoutingActionsUseCase;
import app.actions.TaskActionsUseCase;
import app.foreground.ForegroundStatePublisher;
import app.goals.GoalsSource;
import app.profile.ProfileSource;
import app.queries.ProjectsSource;
import app.robot.SubscriptionUpsellRobotImpl;
import app.settings.SettingsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds SubscriptionUpsellRobotImpl, yet SubscriptionModules registers it under
 * RefreshOnForegroundRobot; the instance must implement that type or the later cast fails.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {

    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        qr.a_2 it = (qr.a_2) params;
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Eleven dependencies are resolved in constructor order; each one must already be
        // registered in the scope, or resolution fails when this single is first created.
        return new SubscriptionUpsellRobotImpl((ForegroundStatePublisher) holder.a(null, Reflection.getOrCreateKotlinClass(ForegroundStatePublisher.class), null),
                (ReportActionsUseCase) holder.a(null, Reflection.getOrCreateKotlinClass(ReportActionsUseCase.class), null),
                (CalendarActionsUseCase) holder.a(null, Reflection.getOrCreateKotlinClass(CalendarActionsUseCase.class), null),
                (TaskActionsUseCase) holder.a(null, Reflection.getOrCreateKotlinClass(TaskActionsUseCase.class), null),
                (MessageActionsUseCase) holder.a(null, Reflection.getOrCreateKotlinClass(MessageActionsUseCase.class), null),
                (RoutingActionsUseCase) holder.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsUseCase.class), null),
                (AccountActionsUseCase) holder.a(null, Reflection.getOrCreateKotlinClass(AccountActionsUseCase.class), null),
                (GoalsSource) holder.a(null, Reflection.getOrCreateKotlinClass(GoalsSource.class), null),
                (ProfileSource) holder.a(null, Reflection.getOrCreateKotlinClass(ProfileSource.class), null),
                (ProjectsSource) holder.a(null, Reflection.getOrCreateKotlinClass(ProjectsSource.class), null),
                (SettingsSource) holder.a(null, Reflection.getOrCreateKotlinClass(SettingsSource.class), null));
    }
}
