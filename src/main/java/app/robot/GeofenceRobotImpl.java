/*
 * Robot that watches the location-tracking flag. For each new flag value, transformLatest runs
 * FlatMapLatestCollector, which is bound to this robot. The pairs it produces reach
 * GeofenceCollector, which updates the platformGeofencing listener. queryProfile is kept in a
 * public field next to the other dependencies.
 */
package app.robot;

import app.listener.StateListener;
import app.profile.query.ProfileQuery;
import app.source.FlagSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceRobotImpl extends BaseRobot implements GeofenceRobot {
    public final ProfileQuery queryProfile;
    public final FlagSource locationTrackingSource;
    public final StateListener platformGeofencing;

    public GeofenceRobotImpl(ProfileQuery queryProfile, FlagSource locationTrackingSource, StateListener platformGeofencing) {
        super();
        // A null dependency throws before any field is assigned.
        Intrinsics.checkNotNullParameter(queryProfile, "queryProfile");
        Intrinsics.checkNotNullParameter(locationTrackingSource, "locationTrackingSource");
        Intrinsics.checkNotNullParameter(platformGeofencing, "platformGeofencing");
        this.queryProfile = queryProfile;
        this.locationTrackingSource = locationTrackingSource;
        this.platformGeofencing = platformGeofencing;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        // transformLatest cancels the block still running for an older flag value when a newer
        // value arrives, so only the stream for the latest flag keeps feeding the listener.
        Object result = kotlinx.coroutines.flow.FlowKt.transformLatest(this.locationTrackingSource.observeFlag(), (flow, enabled, cont) -> new FlatMapLatestCollector(this).invoke(flow, enabled, cont)).collect(new GeofenceCollector<>(this), continuation);

        // The suspension marker is passed back unchanged so that activation stays suspended while
        // the flag is observed; a normal completion returns Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
