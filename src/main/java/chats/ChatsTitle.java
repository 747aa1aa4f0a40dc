/*
 * Builds the title shown for the chats team, preferring a string configured under the chats-team
 * key.
 */
package chats;

import android.annotation.SuppressLint;
import android.content.Context;

import eco.getgreen.R;

import app.actions3.AppContext;
import app.actions3.FeatureRequestEvent;
import app.helpers.AppInfoHolder;
import app.helpers.StringResolver;

public final class ChatsTitle {
    public static @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE") String buildTeamTitle() {
        final Context context = AppContext.context;
        String defaultTitle;
        // Without an application context the fallback title is empty.
        if (context == null) {
            defaultTitle = "";
        }
        else {
            final String appName = new AppInfoHolder(context).getAppLabel();
            // The app label fills the format placeholder of the notification title resource.
            defaultTitle = String.format(context.getString(R.string.instabug_str_notification_title), appName);
        }
        //noinspection ConstantConditions
        return StringResolver.getStringOrDefault(FeatureRequestEvent.StringKey.CHATS_TEAM_STRING_NAME, defaultTitle);
    }
}
