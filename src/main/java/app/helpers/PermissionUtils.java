/*
 * Checks and requests read access to external storage for a fragment. requestStoragePermission
 * either starts the system request, whose answer comes back later through the fragment's
 * permission result callback with the given requestCode, or runs afterPermissionGranted at once
 * when access is already held.
 */
package app.helpers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import listeners.PermissionListener;

public final class PermissionUtils {
    public static boolean hasStoragePermission(@NonNull Context context) {
        try {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted and -1
            // when it is denied.
            int result = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            SdkLogger.logDebug("Permission " + android.Manifest.permission.READ_EXTERNAL_STORAGE + " state is " + (result == 0 ? "" : "NOT ") + "granted");
            return result == 0;
        } catch (Exception | Error ignored) {
            return true;
        }
    }

    public static void requestStoragePermission(@NonNull Fragment fragment, int requestCode, @NonNull PermissionListener permissionListener, @NonNull Runnable afterPermissionGranted) {
        final Context context = fragment.getContext();
        // Without an attached context, nothing is requested and the runnable does not run.
        if (context == null) {
            SdkLogger.logTrace("couldn't request permission/s {" + android.Manifest.permission.READ_EXTERNAL_STORAGE + "} due to null context reference.");
            return;
        }

        if (!hasStoragePermission(context)) {
            fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            SdkLogger.logDebug("Permission " + android.Manifest.permission.READ_EXTERNAL_STORAGE + " not granted, requesting it");
            // The runnable is not run on this path.
            fragment.requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
        else {
            SdkLogger.logDebug("Permission " + android.Manifest.permission.READ_EXTERNAL_STORAGE + " already granted, running after permission granted runnable");
            afterPermissionGranted.run();
        }
    }
}
