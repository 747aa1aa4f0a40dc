// Stand-in for the Radar location SDK's tracking options (io.radar.sdk:sdk). Only the members the
// app's inlined tracking reads: the option fields it stores and the preset it starts with.
package io.radar.sdk;

import java.util.Date;

/**
 * Background tracking options, stored by the SDK as JSON.
 */
public final class RadarTrackingOptions {
    /**
     * The SDK's default preset: updates as often as every 6 minutes while moving and hourly when
     * stopped, medium accuracy, no stopped or moving geofence.
     */
    public static final RadarTrackingOptions EFFICIENT = new RadarTrackingOptions(3600, 1200, 1200, 360, 140,
            RadarTrackingOptionsDesiredAccuracy.MEDIUM, 140, 70, null, null, RadarTrackingOptionsReplay.STOPS,
            RadarTrackingOptionsSync.ALL, false, 0, false, 0, true, 10, null, false);

    /**
     * The fields are final in this stub, so options can't be changed once built; in Radar's SDK
     * they are mutable var properties of a data class.
     */
    public final int desiredStoppedUpdateInterval;
    public final int fastestStoppedUpdateInterval;
    public final int desiredMovingUpdateInterval;
    public final int fastestMovingUpdateInterval;
    public final int desiredSyncInterval;
    public final RadarTrackingOptionsDesiredAccuracy desiredAccuracy;
    public final int stopDuration;
    public final int stopDistance;
    public final Date startTrackingAfter;
    public final Date stopTrackingAfter;
    public final RadarTrackingOptionsReplay replay;
    public final RadarTrackingOptionsSync sync;
    public final boolean useStoppedGeofence;
    public final int stoppedGeofenceRadius;
    public final boolean useMovingGeofence;
    public final int movingGeofenceRadius;
    public final boolean syncGeofences;
    public final int syncGeofencesLimit;
    public final RadarTrackingOptionsForegroundService foregroundService;
    public final boolean beacons;

    /**
     * Private in this stub, which leaves EFFICIENT as the only instance, and there is no toJson or
     * fromJson for the stored JSON; Radar's class has a public constructor, those JSON methods and
     * further presets.
     */
    private RadarTrackingOptions(int desiredStoppedUpdateInterval, int fastestStoppedUpdateInterval,
            int desiredMovingUpdateInterval, int fastestMovingUpdateInterval, int desiredSyncInterval,
            RadarTrackingOptionsDesiredAccuracy desiredAccuracy, int stopDuration, int stopDistance,
            Date startTrackingAfter, Date stopTrackingAfter, RadarTrackingOptionsReplay replay,
            RadarTrackingOptionsSync sync, boolean useStoppedGeofence, int stoppedGeofenceRadius,
            boolean useMovingGeofence, int movingGeofenceRadius, boolean syncGeofences, int syncGeofencesLimit,
            RadarTrackingOptionsForegroundService foregroundService, boolean beacons) {
        this.desiredStoppedUpdateInterval = desiredStoppedUpdateInterval;
        this.fastestStoppedUpdateInterval = fastestStoppedUpdateInterval;
        this.desiredMovingUpdateInterval = desiredMovingUpdateInterval;
        this.fastestMovingUpdateInterval = fastestMovingUpdateInterval;
        this.desiredSyncInterval = desiredSyncInterval;
        this.desiredAccuracy = desiredAccuracy;
        this.stopDuration = stopDuration;
        this.stopDistance = stopDistance;
        this.startTrackingAfter = startTrackingAfter;
        this.stopTrackingAfter = stopTrackingAfter;
        this.replay = replay;
        this.sync = sync;
        this.useStoppedGeofence = useStoppedGeofence;
        this.stoppedGeofenceRadius = stoppedGeofenceRadius;
        this.useMovingGeofence = useMovingGeofence;
        this.movingGeofenceRadius = movingGeofenceRadius;
        this.syncGeofences = syncGeofences;
        this.syncGeofencesLimit = syncGeofencesLimit;
        this.foregroundService = foregroundService;
        this.beacons = beacons;
    }

    public enum RadarTrackingOptionsDesiredAccuracy {
        HIGH, MEDIUM, LOW, NONE
    }

    public enum RadarTrackingOptionsReplay {
        STOPS, NONE
    }

    public enum RadarTrackingOptionsSync {
        NONE, STOPS_AND_EXITS, ALL
    }

    /**
     * The notification of a foreground tracking service.
     */
    public static final class RadarTrackingOptionsForegroundService {
        public String text;
        public String title;
        public Integer icon;
        public boolean updatesOnly;
        public String activity;
        public Integer importance;
        public Integer id;
    }
}
