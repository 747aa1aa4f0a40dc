// Stand-in for the bug-reporting SDK's stored session (its artifact is not served): one row of the
// SDK database's session_table.
package com.instabug.library.model.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SessionLocalEntity {
    /** sync_status values: recorded, ready to be sent, sent. */
    public static final int SYNC_STATUS_OFFLINE = 0;
    public static final int SYNC_STATUS_READY_FOR_SYNC = 1;
    public static final int SYNC_STATUS_SYNCED = 2;

    @NonNull
    public final String id;
    public final long startedAt;
    public final long duration;
    @Nullable
    public final String userEvents;
    @Nullable
    public final String userAttributes;
    @Nullable
    public final String userEventsKeys;
    @Nullable
    public final String userAttributesKeys;
    @Nullable
    public final String userEmail;
    @Nullable
    public final String uuid;
    @Nullable
    public final String userName;
    @Nullable
    public final String os;
    @Nullable
    public final String appToken;
    @Nullable
    public final String device;
    @Nullable
    public final String sdkVersion;
    @Nullable
    public final String appVersion;
    public final boolean crashReportingEnabled;
    public final boolean usersPageEnabled;
    public final int syncStatus;
    @Nullable
    public final String productionUsage;

    public SessionLocalEntity(@NonNull String id, long startedAt, long duration, @Nullable String userEvents,
                              @Nullable String userAttributes, @Nullable String userEventsKeys,
                              @Nullable String userAttributesKeys, @Nullable String userEmail, @Nullable String uuid,
                              @Nullable String userName, @Nullable String os, @Nullable String appToken,
                              @Nullable String device, @Nullable String sdkVersion, @Nullable String appVersion,
                              boolean crashReportingEnabled, boolean usersPageEnabled, int syncStatus,
                              @Nullable String productionUsage) {
        this.id = id;
        this.startedAt = startedAt;
        this.duration = duration;
        this.userEvents = userEvents;
        this.userAttributes = userAttributes;
        this.userEventsKeys = userEventsKeys;
        this.userAttributesKeys = userAttributesKeys;
        this.userEmail = userEmail;
        this.uuid = uuid;
        this.userName = userName;
        this.os = os;
        this.appToken = appToken;
        this.device = device;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.crashReportingEnabled = crashReportingEnabled;
        this.usersPageEnabled = usersPageEnabled;
        this.syncStatus = syncStatus;
        this.productionUsage = productionUsage;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
