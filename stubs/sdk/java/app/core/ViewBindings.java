// Stand-in for the bug-reporting SDK's bug-reporting service locator (its artifact is not served):
// the bug store, and the cache store of report files (the SDK's attachments folder).
package app.core;

import android.content.Context;

import java.io.File;

import app.actions3.AppContext;
import app.db.BugStore;
import app.db.BugStoreImpl;
import app.storage.AttachmentUtils;

public final class ViewBindings {
    private static BugStoreImpl bugStore;

    private ViewBindings() {
    }

    public static synchronized BugStore getBugStore() {
        if (bugStore == null) {
            bugStore = new BugStoreImpl();
        }
        return bugStore;
    }

    /** Clearing it deletes the report files kept in the attachments folder. */
    public static BugStore getCacheStore() {
        return () -> {
            Context context = AppContext.context;
            File[] files = context == null ? null : AttachmentUtils.getDirectory(context, "attachments").listFiles();
            for (File file : files == null ? new File[0] : files) {
                file.delete();
            }
        };
    }
}
