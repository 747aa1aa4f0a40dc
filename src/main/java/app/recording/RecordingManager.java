/*
 * Lazily built singleton that subscribes to session events with an a_2 consumer and to activity
 * events with ResumeListener. It keeps each Disposable so that a live subscription is not made
 * twice. ResumeListener later renews the session subscription and schedules
 * launchPermissionRequest. That method opens the permission activity from the current activity
 * only when every settings and state check passes.
 */
package app.recording;

import android.app.Activity;
import android.content.Intent;

import app.settings3.SdkState;

import com.instabug.library.internal.video.RequestPermissionActivity;

import core.BlockedActivity;
import app.actions3.SessionStateHolder;
import core.ToggleState;

import events.ActivityEventsPublisher;
import events.SessionEventsPublisher;

import io.reactivex.disposables.Disposable;

import tracking.ActivityTracker;

import app.settings3.SettingsReader;

import flags.FeatureFlags;

public final class RecordingManager {
    public static RecordingManager instance;
    public Disposable permissionDisposable;
    public boolean started = false;
    public final RecordingFileHolder fileHolder = new RecordingFileHolder();
    public Disposable videoDisposable;

    /**
     * In a fresh object both fields are null, so both subscriptions are always made here; the
     * isDisposed checks matter for the same pattern in ResumeListener.
     */
    public RecordingManager() {
        Disposable disposable = this.videoDisposable;
        if (disposable == null || disposable.isDisposed()) {
            this.videoDisposable = SessionEventsPublisher.getInstance().subscribe(new com.instabug.library.internal.video.a_2(this));
        }
        Disposable activityDisposable = this.permissionDisposable;
        if (activityDisposable == null || activityDisposable.isDisposed()) {
            this.permissionDisposable = ActivityEventsPublisher.getInstance().subscribe(new ResumeListener(this));
        }
    }

    /**
     * The first call builds the manager and, with it, both subscriptions.
     */
    public static RecordingManager getInstance() {
        if (instance == null) {
            instance = new RecordingManager();
        }
        return instance;
    }

    public static boolean isFeatureEnabled() {
        // Recording counts as enabled when the recording flag in SdkState is set.
        return SdkState.getInstance().recording;
    }

    public static void launchPermissionRequest() {
        SettingsReader.getInstance();
        // The permission screen is shown only when the settings reader is not initialized, the
        // permission was not asked for yet and the feature is enabled.
        if (!SettingsReader.isInitialized() && !SdkState.getInstance().recordingPermissionAsked && isFeatureEnabled()) {
            Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
            // Without a current activity, or when it is a BlockedActivity, nothing is launched.
            if (currentActivity != null && !(currentActivity instanceof BlockedActivity)) {
                SettingsReader.getInstance();
                // Further gates: push must be enabled, the launcher state must be ENABLED and
                // FeatureFlags must not block recording.
                if (SettingsReader.isPushEnabled() && SessionStateHolder.getInstance().launcherState == ToggleState.ENABLED && !FeatureFlags.isRecordingBlocked()) {
                    currentActivity.startActivity(new Intent(currentActivity, RequestPermissionActivity.class));
                    // Zero animation ids remove the transition, so the permission activity opens
                    // without animation.
                    currentActivity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
