/*
 * Builds the GoalsRepository single by resolving UserAwareGoalsContract and then UserActionsSource
 * and passing both to a new GoalsRepositoryImpl. On first use, the first lookup runs
 * ControllerFactory, which in turn creates GoalsSource2 and AuthenticationSource if they are not
 * yet stored.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.source.GoalsRepositoryImpl;
import app.source.UserActionsSource;
import app.source.UserAwareGoalsContract;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GoalsRepositoryImpl((UserAwareGoalsContract) scope.get(Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class), null, null), (UserActionsSource) scope.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class), null, null));
    }
}
