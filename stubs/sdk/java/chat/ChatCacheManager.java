// Stand-in for the bug-reporting SDK's chats cache (its artifact is not served): the chats the SDK's
// server gave (chatsync.ChatSync), each its JSON object ({"id", "messages": [{"id", "body",
// "messaged_at", "read", "sent"}]}), in memory and in the SDK's file chats.json (ChatCachePreparer
// reads it in, ChatCacheDumper writes it out, ChatCacheRestorer reads it again).
package chat;

import android.content.Context;

import app.helpers.SdkLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatCacheManager {
    private static final Map<String, JSONObject> chats = new LinkedHashMap<>();

    private ChatCacheManager() {
    }

    public static synchronized List<JSONObject> getChats() {
        return new ArrayList<>(chats.values());
    }

    /** The chats that hold at least one message. */
    public static synchronized List<JSONObject> getCachedChats() {
        List<JSONObject> cached = new ArrayList<>();
        for (JSONObject chat : chats.values()) {
            JSONArray messages = chat.optJSONArray("messages");
            if (messages != null && messages.length() > 0) {
                cached.add(chat);
            }
        }
        return cached;
    }

    /** Messages of the chats not read yet. */
    public static synchronized int getUnreadCount() {
        int unread = 0;
        for (JSONObject message : messages()) {
            if (!message.optBoolean("read", true)) {
                unread++;
            }
        }
        return unread;
    }

    /** Messages written here and not sent yet. */
    public static synchronized List<JSONObject> pendingItems() {
        List<JSONObject> pending = new ArrayList<>();
        for (JSONObject message : messages()) {
            if (!message.optBoolean("sent", true)) {
                pending.add(message);
            }
        }
        return pending;
    }

    /** Puts the server's chats in: a new chat as it comes, the messages new to a cached one added to it. */
    public static synchronized void update(JSONArray serverChats) {
        for (int i = 0; serverChats != null && i < serverChats.length(); i++) {
            JSONObject chat = serverChats.optJSONObject(i);
            if (chat == null || !chat.has("id")) {
                continue;
            }
            JSONObject cached = chats.get(chat.optString("id"));
            JSONArray known = cached == null ? null : cached.optJSONArray("messages");
            JSONArray messages = chat.optJSONArray("messages");
            if (known == null || messages == null) {
                chats.put(chat.optString("id"), chat);
                continue;
            }
            Set<String> ids = new HashSet<>();
            for (int j = 0; j < known.length(); j++) {
                JSONObject message = known.optJSONObject(j);
                if (message != null) {
                    ids.add(message.optString("id"));
                }
            }
            for (int j = 0; j < messages.length(); j++) {
                JSONObject message = messages.optJSONObject(j);
                if (message != null && ids.add(message.optString("id"))) {
                    known.put(message);
                }
            }
        }
    }

    private static List<JSONObject> messages() {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject chat : chats.values()) {
            JSONArray messages = chat.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                if (messages.optJSONObject(i) != null) {
                    all.add(messages.optJSONObject(i));
                }
            }
        }
        return all;
    }

    static File file(Context context) {
        return new File(context.getFilesDir(), "instabug/chats.json");
    }

    /** Reads the file's chats in (none when there is no file). */
    static synchronized void load(Context context) {
        File file = file(context);
        if (!file.exists()) {
            return;
        }
        try {
            chats.clear();
            update(new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            SdkLogger.logError("Couldn't read the chats cache: " + e.getMessage());
        }
    }

    static synchronized void save(Context context) {
        File file = file(context);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new JSONArray(chats.values()).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            SdkLogger.logError("Couldn't write the chats cache: " + e.getMessage());
        }
    }
}
