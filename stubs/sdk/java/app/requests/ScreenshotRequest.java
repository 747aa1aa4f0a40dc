// Stand-in for the bug-reporting SDK's activity screenshot request (its artifact is not served):
// draws the activity's window into the root node's image on the main thread and runs the
// continuation; nothing runs if the activity is gone.
package app.requests;

import android.app.Activity;

import app.activity.ActivityChecker;
import app.hierarchy.ViewHierarchyNode;
import app.threading2.TaskExecutor;
import ui.ViewRenderer;

import kotlin.jvm.functions.Function0;

public final class ScreenshotRequest implements Runnable {
    public final Activity activity;
    public final ViewHierarchyNode node;
    public final Function0 continuation;

    public ScreenshotRequest(Activity activity, ViewHierarchyNode node, Function0 continuation) {
        this.activity = activity;
        this.node = node;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // The window is drawn on the main thread, which owns its views.
        TaskExecutor.post(() -> {
            if (ActivityChecker.isUnavailable(activity)) {
                return;
            }
            node.thumbnail = ViewRenderer.render(node);
            continuation.invoke();
        });
    }
}
