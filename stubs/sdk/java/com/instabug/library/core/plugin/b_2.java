// Stand-in for the bug-reporting SDK's plugin prompt option (com.instabug.library.core.plugin
// .PluginPromptOption; its artifact is not served): one entry of the SDK's prompt, given by a plugin
// (a_2.getPluginOptions). `g` = order, `j` = icon, `k` = notification count, `l` = what runs when the
// entry is chosen, `m` = identifier, `o` = whether a screenshot is taken first; b_3 sorts by order.
// The bug-reporting plugin (com.instabug.bug.BugPlugin) gives "Report a bug", whose `l` opens the
// report screen; the chats plugin gives the chats entry (app.chat.ChatUtils.createPlugins).
package com.instabug.library.core.plugin;

import android.net.Uri;

import java.util.Comparator;

public class b_2 {
    public int g;
    public int j;
    public int k;
    public a_2 l;
    public int m;
    public boolean o;
    public String title;
    public String description;

    /** Runs the entry: the screenshot taken before the prompt (or null), then any options. */
    public interface a_2 {
        void a(Uri uri, String... options);
    }

    public static final class b_3 implements Comparator<b_2> {
        @Override
        public int compare(b_2 first, b_2 second) {
            return Integer.compare(first.g, second.g);
        }
    }
}
