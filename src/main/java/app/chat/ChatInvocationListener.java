/*
 * Handles the chat entry being invoked by starting the activity returned by
 * InstabugDialogActivity.X0 from the stored context, then submitting a ChatLaunchTask when REPLIES
 * is enabled.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import app.actions3.Feature;

import app.threading2.TaskExecutor;

import flags.FeatureFlags;

import chat.ChatCacheManager;

import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

public final class ChatInvocationListener implements com.instabug.library.core.plugin.b_2.a_2 {

    public final Context context;

    public ChatInvocationListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a(Uri uri, String... options) {
        context.startActivity(InstabugDialogActivity.X0(context, null, null, null, true));
        // The launch task is submitted only when the cached chat list holds at least one chat.
        if (FeatureFlags.isEnabled(Feature.REPLIES) && ChatCacheManager.getCachedChats().size() > 0) {
            TaskExecutor.submit(new ChatLaunchTask());
        }
    }
}
