/*
 * Runnable that starts the activity from LaunchIntents.create using the chat plugin's app context,
 * provided the plugin is found, reports an available app context and in-app messaging is enabled.
 */
package app.chat;

import android.content.Context;

import app.actions3.Feature;

import notify.LaunchIntents;

import flags.FeatureFlags;

import com.instabug.chat.ChatPlugin;

public final class ChatLaunchTask implements Runnable {

    @Override
    public final void run() {
        boolean isChatFeatureAvailable = false;
        ChatPlugin chatPlugin = (ChatPlugin) com.instabug.library.core.plugin.c_2.a(ChatPlugin.class);
        if (chatPlugin != null && chatPlugin.isAppContextAvailable()
                && FeatureFlags.getState(Feature.IN_APP_MESSAGING) == Feature.FeatureState.ENABLED) {
            isChatFeatureAvailable = true;
        }
        if (isChatFeatureAvailable) {
            // The plugin is looked up again and its context checked for null, so a plugin or
            // context that is gone by now leads to no launch rather than an exception.
            ChatPlugin plugin = (ChatPlugin) com.instabug.library.core.plugin.c_2.a(ChatPlugin.class);
            if (plugin != null) {
                Context appContext = plugin.getAppContext();
                if (appContext != null) {
                    appContext.startActivity(LaunchIntents.create(appContext));
                }
            }
        }
    }
}
