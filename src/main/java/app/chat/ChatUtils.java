/*
 * Static helpers for the chat feature. createPlugins returns a list holding at most one b_2 entry,
 * added only when in-app messaging is enabled, REPLIES is on and cached chats exist, and wires
 * that entry to a ChatInvocationListener. syncPushToken schedules a PushTokenTask unless the
 * preferences record that the token was already sent.
 */
package app.chat;

import android.content.Context;

import app.actions3.Analytics;
import app.actions3.AppContext;
import app.actions3.Feature;

import app.settings3.PrefsCache;

import flags.FeatureFlags;

import chat.ChatCacheManager;

import com.instabug.library.core.plugin.b_2;

import eco.getgreen.R;

import chatservice.PushTokenSync;
import chatservice.PushTokenTask;

import java.util.ArrayList;

public final class ChatUtils {

    public static ArrayList<b_2> createPlugins(Context context) {
        ArrayList<b_2> plugins = new ArrayList<>();
        if (FeatureFlags.getState(Feature.IN_APP_MESSAGING) == Feature.FeatureState.ENABLED && FeatureFlags.isEnabled(Feature.REPLIES) && ChatCacheManager.getCachedChats().size() > 0) {
            b_2 plugin = new b_2();
            plugin.g = -1;
            plugin.o = false;
            int unreadMessage = ChatCacheManager.getUnreadCount();
            // The unread count is clamped to the range 0 to 99 before being stored in k; for
            // example 150 becomes 99 and -3 becomes 0.
            if (unreadMessage > 99) {
                plugin.k = 99;
            } else if (unreadMessage < 0) {
                plugin.k = 0;
            } else {
                plugin.k = unreadMessage;
            }
            plugin.m = 2;
            plugin.j = R.drawable.ibg_core_ic_talk_to_us;
            plugin.l = new ChatInvocationListener(context);
            plugins.add(plugin);
        }
        return plugins;
    }

    public static void syncPushToken() {
        String pushToken = FeatureFlags.getPushToken();
        // The token is sent when the preferences cache is missing or its
        // ibc_is_push_notification_token_sent flag is false, and only with a non-empty token and a
        // non-null AppContext.current.
        if (((PrefsCache.getInstance() != null) ? !PrefsCache.getInstance().prefs.getBoolean("ibc_is_push_notification_token_sent", false) : true) && pushToken != null && !pushToken.isEmpty() && AppContext.current != null) {
            PushTokenSync instance;
            // PushTokenSync.instance is created lazily under the class lock so concurrent callers
            // share one instance.
            synchronized (PushTokenSync.class) {
                if (PushTokenSync.instance == null) {
                    PushTokenSync.instance = new PushTokenSync();
                }
                instance = PushTokenSync.instance;
            }
            PushTokenTask callable = new PushTokenTask(instance);
            Analytics.schedule(callable, "InstabugPushNotificationTokenService");
        }
    }
}
