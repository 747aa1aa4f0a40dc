/*
 * Zero-argument continuation that, when invoked, runs a ScreenshotRequest for the stored activity
 * and node through TaskExecutor.execute. It passes along a HierarchyScreenshotDispatch built from
 * the same adapter and node, which is the step that issues the ScreenshotCommand for that node.
 */
package app.screenshot;

import android.app.Activity;

import kotlin.Unit;

import app.requests.ScreenshotRequest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.hierarchy.ViewHierarchyNode;

import app.threading2.TaskExecutor;

public final class ScreenshotLaunch
extends Lambda
implements Function0 {
    public final Activity activity;
    public final ViewHierarchyNode viewHierarchy;
    public final ActionsAdapter adapter;

    public ScreenshotLaunch(ActionsAdapter actionsAdapter, Activity activity, ViewHierarchyNode viewHierarchyNode) {
        super(0);
        this.adapter = actionsAdapter;
        this.activity = activity;
        this.viewHierarchy = viewHierarchyNode;
    }

    @Override
    public final Object invoke() {
        TaskExecutor.execute((java.lang.Runnable)new ScreenshotRequest(this.activity, this.viewHierarchy, new HierarchyScreenshotDispatch(this.adapter, this.viewHierarchy)));
        return Unit.INSTANCE;
    }
}
