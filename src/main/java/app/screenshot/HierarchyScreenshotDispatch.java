/*
 * Zero-argument continuation that, when invoked, builds a ScreenshotCommand with the argument 3
 * and the stored adapter and node, then runs it through TaskExecutor.execute; ScreenshotLaunch
 * hands it to ScreenshotRequest.
 */
package app.screenshot;

import app.commands.ScreenshotCommand;

import app.hierarchy.ViewHierarchyNode;

import app.threading2.TaskExecutor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HierarchyScreenshotDispatch
extends Lambda
implements Function0 {
    public final ViewHierarchyNode viewHierarchy;
    public final ActionsAdapter adapter;

    public HierarchyScreenshotDispatch(ActionsAdapter actionsAdapter, ViewHierarchyNode viewHierarchyNode) {
        super(0);
        this.adapter = actionsAdapter;
        this.viewHierarchy = viewHierarchyNode;
    }

    @Override
    public final Object invoke() {
        TaskExecutor.execute((java.lang.Runnable)new ScreenshotCommand(3, this.adapter, this.viewHierarchy));
        return Unit.INSTANCE;
    }
}
