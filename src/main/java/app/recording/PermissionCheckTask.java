/*
 * Runnable that creates the RecordingManager singleton if needed, then runs its permission request
 * check.
 */
package app.recording;

public final class PermissionCheckTask implements Runnable {
    @Override
    public final void run() {
        RecordingManager.getInstance();
        RecordingManager.launchPermissionRequest();
    }
}
