/*
 * Loads the running app's ApplicationInfo at construction and keeps it with the PackageManager for
 * reading the app's display label.
 */
package app.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppInfoHolder {
    public final PackageManager packageManager;
    public ApplicationInfo appInfo;

    public AppInfoHolder(Context context) {
        packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // If the package is not found, the error is logged and appInfo stays null.
            appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SdkLogger.logError(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    public String getAppLabel() {
        // A null appInfo gives "(unknown)".
        return (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : "(unknown)");
    }
}
