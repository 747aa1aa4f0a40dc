package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.dynamiclinks.LinkService;
import app.routing.RoutingActionsDispatcher;
import app.source.UserAwareGoalsContract;
import app.usecase.goals.ShareGoal;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a ShareGoal from LinkService, UserAwareGoalsContract and
 * RoutingActionsDispatcher, each resolved on the receiver.
 */
public final class GoalsSyncFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance can serve every registration; each call still builds a
     * new ShareGoal.
     */
    public static final GoalsSyncFactory INSTANCE = new GoalsSyncFactory();

    public GoalsSyncFactory() {
        // Arity 2: invoke takes the resolving scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // A non-null argument of another type fails this cast with ClassCastException; null passes
        // the cast and fails the check below.
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // Null arguments throw before any lookup.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Lookups run in constructor order, by class alone; the first that fails throws and
        // skips the rest.
        return (Object) (new ShareGoal((LinkService) factory.get(Reflection.getOrCreateKotlinClass(LinkService.class),
                null,
                null), (UserAwareGoalsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareGoalsContract.class),
                null,
                null), (RoutingActionsDispatcher) factory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class),
                null,
                null)));
    }
}
