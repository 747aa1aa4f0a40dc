// Stand-in for the bug-reporting SDK's chats launcher (its artifact is not served): the intent that
// opens the chats screen (com.instabug.chat.ui.ChatActivity) from any context.
package notify;

import android.content.Context;
import android.content.Intent;

import com.instabug.chat.ui.ChatActivity;

public final class LaunchIntents {
    private LaunchIntents() {
    }

    public static Intent create(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
