/*
 * Drives the Radar location SDK from two app events, using its static fields and the "RadarSDK"
 * private preferences file. When visibility turns on and the stored background flag is off, it
 * stops location updates. Then, if fine or coarse location permission is granted, it saves the
 * flag and the EFFICIENT preset as JSON and asks the location manager to update tracking. When
 * visibility turns off, it clears the manager's started field and the flag, then updates tracking.
 * Selecting an item stores its id as the user id. Every path does nothing unless Radar.initialized
 * is set.
 */
package radar.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import app.listener.StateListener;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import io.radar.sdk.Radar;
import io.radar.sdk.RadarLocationManager;
import io.radar.sdk.RadarLogger;
import io.radar.sdk.RadarTrackingOptions;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingStore implements StateListener {
    /**
     * Enabling first reads the stored background flag, so tracking is restarted only when the flag
     * is off. Disabling skips that read and always clears the flag.
     */
    @Override
    public final void onVisibilityChanged(boolean enabled) {
        // The try spans the whole body because JSONObject.put declares the checked JSONException.
        // The catch passes any throwable to sneakyThrow unwrapped.
        try {
            if (enabled) {
                boolean backgroundTracking;
                // With the SDK uninitialized the flag counts as off. The initialized check below
                // then fails as well, so the enable path does nothing.
                if (!Radar.initialized) {
                    backgroundTracking = false;
                } else {
                    Context context = Radar.context;
                    if (context == null) {
                        // Kotlin's helper always throws here, so the following throw null is never
                        // reached. It only satisfies the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // Mode 0 is Context.MODE_PRIVATE. Every read and write in this class uses this
                    // same "RadarSDK" file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("RadarSDK", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"RadarSDK\", Context.MODE_PRIVATE)");
                    backgroundTracking = sharedPreferences.getBoolean("background_tracking", false);
                }
                if (!backgroundTracking) {
                    // The EFFICIENT preset is used unconditionally. The options are not taken from
                    // the caller.
                    RadarTrackingOptions options = RadarTrackingOptions.EFFICIENT;
                    Intrinsics.checkNotNullParameter(options, "options");
                    if (Radar.initialized) {
                        RadarLocationManager locationManager = Radar.locationManager;
                        if (locationManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                            throw null;
                        }
                        // Updates are stopped before the permission check. When both permissions
                        // are denied they stay stopped, and neither the flag nor the options are
                        // written.
                        locationManager.stopLocationUpdates();
                        Context context2 = locationManager.context;
                        Intrinsics.checkNotNullParameter(context2, "context");
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Either
                        // fine or coarse is enough; only when both are denied is ERROR_PERMISSIONS
                        // logged.
                        if (ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                            if (ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                                Radar.RadarStatus errorType = Radar.RadarStatus.ERROR_PERMISSIONS;
                                RadarLogger radarLogger = Radar.logger;
                                if (radarLogger == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("logger");
                                    throw null;
                                }
                                radarLogger.e(Intrinsics.stringPlus("\ud83d\udccd\ufe0f Radar error received | status = ", errorType));
                                // Returning here leaves the stored flag and options as they were.
                                return;
                            }
                        }
                        SharedPreferences sharedPreferences2 = context2.getSharedPreferences("RadarSDK", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(\"RadarSDK\", Context.MODE_PRIVATE)");
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        // The flag is written before the options. Because apply updates the
                        // in-memory preferences at once, a second enable call sees true and skips
                        // all of this.
                        editor.putBoolean("background_tracking", true);
                        editor.apply();
                        // The preset is flattened by hand, field by field, under fixed key names,
                        // so a new options field is stored only if a put is added here.
                        JSONObject optionsObj = new JSONObject();
                        optionsObj.put("desiredStoppedUpdateInterval", options.desiredStoppedUpdateInterval);
                        optionsObj.put("fastestStoppedUpdateInterval", options.fastestStoppedUpdateInterval);
                        optionsObj.put("desiredMovingUpdateInterval", options.desiredMovingUpdateInterval);
                        optionsObj.put("fastestMovingUpdateInterval", options.fastestMovingUpdateInterval);
                        optionsObj.put("desiredSyncInterval", options.desiredSyncInterval);
                        String str;
                        // Enums are stored as lowercase strings chosen by ordinal; for example,
                        // ordinal 1 gives "medium". Any other ordinal throws
                        // NoWhenBranchMatchedException, so a new enum constant needs a branch
                        // here.
                        int ordinal = options.desiredAccuracy.ordinal();
                        if (ordinal == 0) {
                            str = "high";
                        } else if (ordinal == 1) {
                            str = "medium";
                        } else if (ordinal == 2) {
                            str = "low";
                        } else if (ordinal == 3) {
                            str = "none";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        optionsObj.put("desiredAccuracy", str);
                        optionsObj.put("stopDuration", options.stopDuration);
                        optionsObj.put("stopDistance", options.stopDistance);
                        Date startTrackingAfter = options.startTrackingAfter;
                        // A set date is stored as epoch milliseconds from getTime. An unset one
                        // passes null, and JSONObject.put with a null value removes the key, so it
                        // is absent from the JSON.
                        optionsObj.put("startTrackingAfter", startTrackingAfter == null ? null : Long.valueOf(startTrackingAfter.getTime()));
                        Date stopTrackingAfter = options.stopTrackingAfter;
                        optionsObj.put("stopTrackingAfter", stopTrackingAfter == null ? null : Long.valueOf(stopTrackingAfter.getTime()));
                        String str2;
                        // Replay follows the same ordinal rule with two values, and sync below
                        // with three. Any other ordinal throws.
                        int ordinal2 = options.replay.ordinal();
                        if (ordinal2 == 0) {
                            str2 = "stops";
                        } else if (ordinal2 == 1) {
                            str2 = "none";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        optionsObj.put("replay", str2);
                        String str3;
                        int ordinal3 = options.sync.ordinal();
                        if (ordinal3 == 0) {
                            str3 = "none";
                        } else if (ordinal3 == 1) {
                            str3 = "stopsAndExits";
                        } else if (ordinal3 == 2) {
                            str3 = "all";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        optionsObj.put("sync", str3);
                        optionsObj.put("useStoppedGeofence", options.useStoppedGeofence);
                        optionsObj.put("stoppedGeofenceRadius", options.stoppedGeofenceRadius);
                        optionsObj.put("useMovingGeofence", options.useMovingGeofence);
                        optionsObj.put("movingGeofenceRadius", options.movingGeofenceRadius);
                        optionsObj.put("syncGeofences", options.syncGeofences);
                        optionsObj.put("syncGeofencesLimit", options.syncGeofencesLimit);
                        RadarTrackingOptions.RadarTrackingOptionsForegroundService foregroundServiceOptions = options.foregroundService;
                        JSONObject foregroundServiceObj;
                        // Without foreground-service options a null object is put, which likewise
                        // leaves the foregroundService key out.
                        if (foregroundServiceOptions == null) {
                            foregroundServiceObj = null;
                        } else {
                            foregroundServiceObj = new JSONObject();
                            foregroundServiceObj.put("text", foregroundServiceOptions.text);
                            foregroundServiceObj.put("title", foregroundServiceOptions.title);
                            foregroundServiceObj.put("icon", foregroundServiceOptions.icon);
                            foregroundServiceObj.put("activity", foregroundServiceOptions.activity);
                            foregroundServiceObj.put("updatesOnly", foregroundServiceOptions.updatesOnly);
                            foregroundServiceObj.put("importance", foregroundServiceOptions.importance);
                            foregroundServiceObj.put("id", foregroundServiceOptions.id);
                        }
                        optionsObj.put("foregroundService", foregroundServiceObj);
                        optionsObj.put("beacons", options.beacons);
                        // The JSON text is saved under tracking_options through a second, separate
                        // editor on the same file.
                        String optionsString = optionsObj.toString();
                        Intrinsics.checkNotNullExpressionValue(optionsString, "optionsObj.toString()");
                        SharedPreferences sharedPreferences3 = context2.getSharedPreferences("RadarSDK", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPreferences(\"RadarSDK\", Context.MODE_PRIVATE)");
                        SharedPreferences.Editor edit = sharedPreferences3.edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "editor");
                        edit.putString("tracking_options", optionsString);
                        edit.apply();
                        // Called last, after both preference writes have reached the in-memory
                        // preferences, even though apply defers the disk write.
                        locationManager.updateTracking(null);
                    }
                }
            } else if (Radar.initialized) {
                // Disabling clears started and the background flag, then updates tracking. It
                // checks no permissions and leaves the stored options unchanged.
                RadarLocationManager locationManager2 = Radar.locationManager;
                if (locationManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                    throw null;
                }
                locationManager2.started = false;
                Context context4 = locationManager2.context;
                Intrinsics.checkNotNullParameter(context4, "context");
                SharedPreferences sharedPreferences4 = context4.getSharedPreferences("RadarSDK", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "context.getSharedPreferences(\"RadarSDK\", Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor2 = sharedPreferences4.edit();
                Intrinsics.checkNotNullExpressionValue(editor2, "editor");
                editor2.putBoolean("background_tracking", false);
                editor2.apply();
                locationManager2.updateTracking(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * checkNotNullParameter throws on a null id before anything else. The id is stored as user_id
     * only when the SDK is initialized; otherwise it is dropped.
     */
    @Override
    public final void onItemSelected(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (Radar.initialized) {
            Context context = Radar.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("RadarSDK", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"RadarSDK\", Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("user_id", id);
            editor.apply();
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
