/*
 * Captures one view hierarchy node per round. run renders the head of the list into a bitmap and
 * stores it as that node's thumbnail. It then gives the node to CaptureViewTask along with a
 * CaptureRemainingHierarchies continuation, which resubmits this task with the tail. For [A, B, C]
 * the rounds render A, then B, then C, and a fourth round sees the empty list and invokes the
 * completion callback. The adapter's isDisabled flag and the activity's availability are checked
 * again on every round.
 */
package app.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.activity.ActivityChecker;

import app.capture.CaptureViewTask;

import app.helpers.SdkLogger;

import app.hierarchy.ViewHierarchyNode;

import app.threading2.TaskExecutor;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewRenderer;

public final class HierarchyScreenshotTask implements java.lang.Runnable {
    public final Activity activity;
    public final Function0 onTaskCompletedCallback;
    public final List flatViewHierarchies;
    public final ActionsAdapter adapter;

    @Override
    public final void run() {
        ActionsAdapter actionsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter((Object)actionsAdapter, (String)"this$0");
        List list = this.flatViewHierarchies;
        Intrinsics.checkNotNullParameter((Object)list, (String)"$flatViewHierarchies");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter((Object)activity, (String)"$activity");
        Function0 function0 = this.onTaskCompletedCallback;
        Intrinsics.checkNotNullParameter((Object)function0, (String)"$onTaskCompletedCallback");
        // A disabled adapter or an unavailable activity ends the chain here without invoking the
        // completion callback; only an empty list reaches it.
        if (actionsAdapter.isDisabled) {
            return;
        }
        if (list.isEmpty()) {
            function0.invoke();
            return;
        }
        SdkLogger.logDebug("Capturing view hierarchy image");
        ViewHierarchyNode viewHierarchy = (ViewHierarchyNode)list.get(0);
        if (ActivityChecker.isUnavailable(activity)) {
            return;
        }
        SdkLogger.logDebug("staring capture viewHierarchy: " + viewHierarchy.title);
        View view = viewHierarchy.view;
        Bitmap bitmap;
        if (view instanceof ViewGroup) {
            // Hide the visible children so only the group itself is rendered, then show them again.
            ViewGroup group = (ViewGroup)view;
            int viewCount = group.getChildCount();
            // Records which children were visible so the restore loop brings back only those;
            // children already INVISIBLE or GONE stay as found. Children [VISIBLE, GONE, VISIBLE]
            // give [true, false, true], and only indices 0 and 2 are set back to VISIBLE.
            boolean[] isVisible = new boolean[viewCount];
            for (int index = 0; index < group.getChildCount(); index++) {
                // INVISIBLE keeps layout unchanged
                // while the children are not drawn.
                if (group.getChildAt(index).getVisibility() == View.VISIBLE) {
                    isVisible[index] = true;
                    group.getChildAt(index).setVisibility(View.INVISIBLE);
                } else {
                    isVisible[index] = false;
                }
            }
            bitmap = ViewRenderer.render(viewHierarchy);
            ViewGroup viewGroup = (ViewGroup)viewHierarchy.view;
            for (int i = 0; i < viewCount; ++i) {
                if (!isVisible[i]) continue;
                viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
            }
        } else {
            bitmap = ViewRenderer.render(viewHierarchy);
        }
        // The thumbnail is attached before CaptureViewTask is created, so that task receives the
        // node with its bitmap already set.
        viewHierarchy.thumbnail = bitmap;
        SdkLogger.logDebug("capture viewHierarchy done successfully: " + viewHierarchy.title);
        TaskExecutor.execute((java.lang.Runnable)new CaptureViewTask(actionsAdapter, viewHierarchy, new CaptureRemainingHierarchies(actionsAdapter, activity, list, function0), 2));
    }

    public HierarchyScreenshotTask(ActionsAdapter actionsAdapter, Activity activity, List list, Function0 function0) {
        this.adapter = actionsAdapter;
        this.flatViewHierarchies = list;
        this.activity = activity;
        this.onTaskCompletedCallback = function0;
    }
}
