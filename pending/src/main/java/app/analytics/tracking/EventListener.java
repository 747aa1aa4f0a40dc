/*
 * Callback that receives an event name together with its dimensions.
 */
package app.analytics.tracking;

import cp.TierAdapter;

public interface EventListener {
    void onEvent(String event, TierAdapter dimensions);
}
