/*
 * Reports chats as enabled only when in-app messaging is in the ENABLED state and at least one of
 * the CHATS or REPLIES features is enabled.
 */
package app.chat;

import app.actions3.Feature;

import flags.FeatureFlags;

public final class ChatFeatureCheck {

    public static boolean isChatsEnabled() {
        return FeatureFlags.getState(Feature.IN_APP_MESSAGING) == Feature.FeatureState.ENABLED
                && (FeatureFlags.isEnabled(Feature.CHATS)
                || FeatureFlags.isEnabled(Feature.REPLIES));
    }
}
