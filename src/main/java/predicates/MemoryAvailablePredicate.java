/*
 * Base for predicates that compare a byte requirement against the device's currently available
 * memory.
 */
package predicates;

import android.app.ActivityManager;
import android.content.Context;

import app.helpers.SdkLogger;

public abstract class MemoryAvailablePredicate extends PrefsPredicate {
    public final boolean isMemoryAvailable(long required) {
        var available = true;
        long threshold = 0L;
        // Without a context no memory can be queried, so the answer is false.
        if (this.context == null) {
            SdkLogger.logTrace("isMemoryAvailable is returning false due to a null context reference");
            return false;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
                // Only 70% of the available memory is counted
                threshold = 70L * memoryInfo.availMem / 100L;
            }

            if (required >= threshold) {
                available = false;
            }

            return available;
        }
    }
}
