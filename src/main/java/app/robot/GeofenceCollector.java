/*
 * Takes each pair of geofence id and active flag from the flow and sends both to the owner's
 * platformGeofencing listener, the selected item first and then the visibility change.
 */
package app.robot;

import app.listener.StateListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GeofenceCollector<T> implements FlowCollector {
    public final GeofenceRobotImpl owner;

    public GeofenceCollector(GeofenceRobotImpl geofenceRobotImpl) {
        this.owner = geofenceRobotImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair result = (Pair) obj;
        String geofence = (String) result.getFirst();
        // Unboxing throws if the second element of the pair is null.
        boolean active = (Boolean) result.getSecond();
        StateListener platformGeofencing = this.owner.platformGeofencing;
        platformGeofencing.onItemSelected(geofence);
        platformGeofencing.onVisibilityChanged(active);
        // Returns Unit directly, because neither listener call suspends.
        return Unit.INSTANCE;
    }
}
