// Stand-in for the bug-reporting SDK's device state provider (its artifact is not served): reads
// the host app's version from the package manager.
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The app's version as "versionName (versionCode)", or "Unknown" when it can't be read. */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.format(Locale.ENGLISH, "%s (%d)", info.versionName, info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }
}
