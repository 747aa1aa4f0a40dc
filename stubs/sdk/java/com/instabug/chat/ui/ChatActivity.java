// Stand-in for the bug-reporting SDK's chats screen (its artifact is not served): the team's name
// (chats.ChatsTitle) over the messages of the cached chats (chat.ChatCacheManager), which it marks
// read. While it shows, the SDK holds back its other prompts.
package com.instabug.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.settings3.SdkState;
import chat.ChatCacheManager;
import chats.ChatsTitle;
import core.BlockedActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatActivity extends Activity implements BlockedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(ChatsTitle.buildTeamTitle());
        layout.addView(title);
        for (JSONObject chat : ChatCacheManager.getCachedChats()) {
            JSONArray messages = chat.optJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.optJSONObject(i);
                if (message == null) {
                    continue;
                }
                TextView body = new TextView(this);
                body.setText(message.optString("body"));
                layout.addView(body);
                try {
                    message.put("read", true);
                } catch (JSONException ignored) {
                    // "read" is a valid key
                }
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkState.getInstance().visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkState.getInstance().visible = false;
    }
}
