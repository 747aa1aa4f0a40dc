/*
 * Continuation that drives a per-node capture loop. When invoked, it drops the head of the stored
 * list and submits a fresh HierarchyScreenshotTask for the tail, with the same adapter, activity
 * and final callback, so the list shrinks by one node per round.
 */
package app.screenshot;

import android.app.Activity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.hierarchy.ViewHierarchyNode;

import app.threading2.TaskExecutor;

public final class CaptureRemainingHierarchies
extends Lambda
implements Function0 {
    public final Activity activity;
    public final Function0<Unit> callback;
    public final List<ViewHierarchyNode> viewHierarchies;
    public final ActionsAdapter adapter;

    public CaptureRemainingHierarchies(ActionsAdapter actionsAdapter, Activity activity, List<? extends ViewHierarchyNode> list, Function0<Unit> function0) {
        super(0);
        this.adapter = actionsAdapter;
        this.activity = activity;
        this.viewHierarchies = (List<ViewHierarchyNode>) list;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        List<ViewHierarchyNode> viewHierarchies = this.viewHierarchies;
        // Continue with every hierarchy after the one just captured.
        List<ViewHierarchyNode> remaining = viewHierarchies.subList(1, viewHierarchies.size());
        TaskExecutor.submit((java.lang.Runnable)new HierarchyScreenshotTask(this.adapter, this.activity, remaining, this.callback));
        return Unit.INSTANCE;
    }
}
