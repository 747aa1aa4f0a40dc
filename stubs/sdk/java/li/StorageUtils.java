// Stand-in for an unidentified bug-reporting SDK internal (its artifact is not served) that
// app.core2.DeferredAction (kind 2) hands an activity's binding to.
package li;

import ui.ActivityBinding;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static void handle(ActivityBinding binding) {
    }
}
