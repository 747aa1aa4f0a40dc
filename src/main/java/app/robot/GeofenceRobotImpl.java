package app.robot;

import app.listener.StateListener;
import app.profile.ProfileQuery;
import app.source.FlagSource;
import fp.Continuation;
import gp.CoroutineSingletons;
import np.Intrinsics;

/**
 * Follows the location-tracking flag and drives platform geofencing from it.
 */
public final class GeofenceRobotImpl extends BaseRobot implements GeofenceRobot {
    public final ProfileQuery queryProfile;
    public final FlagSource locationTrackingSource;
    public final StateListener platformGeofencing;

    public GeofenceRobotImpl(ProfileQuery queryProfile, FlagSource locationTrackingSource, StateListener platformGeofencing) {
        super();
        Intrinsics.f(queryProfile, "queryProfile");
        Intrinsics.f(locationTrackingSource, "locationTrackingSource");
        Intrinsics.f(platformGeofencing, "platformGeofencing");
        this.queryProfile = queryProfile;
        this.locationTrackingSource = locationTrackingSource;
        this.platformGeofencing = platformGeofencing;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        // FlatMapLatestCollector maps each flag value to a new inner flow. A newer flag value
        // replaces the older inner flow, so only the latest tracking state drives geofencing.
        Object result = ok.b_2.w(this.locationTrackingSource.observeFlag(), new FlatMapLatestCollector(null, this)).a(new GeofenceCollector<>(this), continuation);

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker goes up unchanged, so the caller waits while collection continues.
        if (result == coroutineSingletons) {
            return result;
        }
        return bp.Unit.INSTANCE;
    }
}
