/*
 * Callbacks that receive either an Activity or a screen name string.
 */
package app.trace;

import android.app.Activity;

public interface TraceNameListener {

    void onActivityNamed(Activity activity);

    void onScreenNamed(String screenName);
}
