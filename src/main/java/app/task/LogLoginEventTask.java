/*
 * Records a login event by passing a "user"/"logged_in" pair to AppUtils.logEvent.
 */
package app.task;

import encryption.TypedValue2;
import core.AppUtils;

public final class LogLoginEventTask implements Action {
    @Override
    public final void run() {
        AppUtils.logEvent(new TypedValue2("user", "logged_in"));
    }
}
