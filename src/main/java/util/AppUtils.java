package util;

import android.content.pm.PackageManager;

import app.viewjob.BaseFragment;

/**
 * The permission check the settings screen calls (app/util4/AppUtils.kt holds the same function
 * among bundled-SDK code that does not compile yet).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean hasPermission(BaseFragment<?> baseFragment, String permission) {
        return baseFragment.requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
