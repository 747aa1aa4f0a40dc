// Stand-in for the bug-reporting SDK's memory helper (its artifact is not served): whether the
// system reports that the device is low on memory.
package memory;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryStatus {
    private MemoryStatus() {
    }

    public static boolean isLow(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }
}
