/*
 * Koin definition lambda that builds GeofenceRobotImpl from a ProfileQuery, a FlagSource and a
 * StateListener resolved from the scope. SubscriptionModules binds it to GeofenceRobot as a single
 * instance.
 */
package app.di4;

import app.listener.StateListener;
import app.profile.query.ProfileQuery;
import app.robot.GeofenceRobotImpl;
import app.source.FlagSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda implements Function2 {

    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        // Throws before any lookup if either argument is null; the parameters themselves are not
        // used.
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved in constructor argument order, each without a qualifier or
        // parameters.
        return new GeofenceRobotImpl(
                (ProfileQuery) holder.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, null),
                (FlagSource) holder.get(Reflection.getOrCreateKotlinClass(FlagSource.class), null, null),
                (StateListener) holder.get(Reflection.getOrCreateKotlinClass(StateListener.class), null, null));
    }
}
