package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.ShowGoalDetails;
import app.routing.RoutingActionsDispatcher;
import app.source.GoalsSource2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a ShowGoalDetails from GoalsSource2 and
 * RoutingActionsDispatcher, each resolved on the receiver.
 */
public final class ShowGoalDetailsFactory extends Lambda implements Function2 {
    /**
     * Holds no fields, so this one shared instance serves every call.
     */
    public static final ShowGoalDetailsFactory INSTANCE = new ShowGoalDetailsFactory();

    public ShowGoalDetailsFactory() {
        // Arity 2, matching the receiver and parameters that invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        // A null passes these casts and is caught by the checks below; a value of another type
        // throws ClassCastException here, before either lookup runs.
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // Null arguments throw before any lookup.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Lookups run in constructor order, by class alone; the first that fails throws and
        // skips the rest.
        return (Object) (new ShowGoalDetails((GoalsSource2) factory.get(Reflection.getOrCreateKotlinClass(GoalsSource2.class),
                null,
                null), (RoutingActionsDispatcher) factory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class),
                null,
                null)));
    }
}
