// Stand-in for the bug-reporting SDK's chats plugin (its artifact is not served): found by the
// plugins manager (com.instabug.library.core.plugin.c_2), it follows the SDK's events with
// app.chat.ChatEventHandler (the chats cache, sync and push token as sessions start and end) and
// gives the prompt its chats entry when there are chats (app.chat.ChatUtils.createPlugins), titled,
// with the unread count.
package com.instabug.chat;

import android.content.Context;

import app.chat.ChatEventHandler;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.b_2;
import eco.getgreen.R;
import events.SdkEventBus;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class ChatPlugin extends a_2 {
    public Disposable subscription;

    @Override
    @SuppressWarnings("unchecked")
    public void init(Context context) {
        super.init(context);
        subscription = SdkEventBus.subscribe(new ChatEventHandler(context));
    }

    /** The events are followed from init on, awake or not. */
    @Override
    public void wake() {
    }

    @Override
    public void sleep() {
    }

    /** The chats entry (when there are chats), titled, with its unread messages (`k`) as its description. */
    @Override
    public ArrayList<b_2> getPluginOptions(boolean ignoreBaseFeature) {
        Context context = getAppContext();
        if (context == null) {
            return new ArrayList<>();
        }
        ArrayList<b_2> options = app.chat.ChatUtils.createPlugins(context);
        for (b_2 option : options) {
            option.title = context.getString(R.string.chats_prompt_title);
            option.description = option.k == 0 ? null
                    : context.getResources().getQuantityString(R.plurals.chats_prompt_unread, option.k, option.k);
        }
        return options;
    }
}
