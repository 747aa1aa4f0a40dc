package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.NotificationActionsUseCase;
import app.source.UserActionsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a NotificationActionsUseCase over the UserActionsSource
 * resolved from the receiver.
 */
public final class NotificationActionsUseCaseFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance can serve every registration.
     */
    public static final NotificationActionsUseCaseFactory INSTANCE = new NotificationActionsUseCaseFactory();

    public NotificationActionsUseCaseFactory() {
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
        // The lookup is by class alone, with no qualifier and no parameters. The second argument
        // is checked but takes no part in building.
        return (Object) (new NotificationActionsUseCase((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null)));
    }
}
