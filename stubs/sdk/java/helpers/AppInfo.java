// Stand-in for the bug-reporting SDK's app info (its artifact is not served): the app's version as
// recorded with each session (app.device.DeviceInfo), read from the SDK's application context.
package helpers;

import android.content.Context;

import app.actions3.AppContext;
import app.device.DeviceInfo;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getVersionName() {
        Context context = AppContext.context;
        return context == null ? null : DeviceInfo.getAppVersion(context);
    }
}
