// Stand-in for the bug-reporting SDK's screen-image step (its artifact is not served): saves the
// screenshot taken of the inspected screen (the root node) with the inspection's images, then has
// the inspector collect the screen's views (ActionsAdapter.collectRootViews), so the views are
// captured only after the whole screen was. The kind is the decompiler's case number (3).
package app.commands;

import app.hierarchy.ViewHierarchyNode;
import app.screenshot.ActionsAdapter;

public final class ScreenshotCommand implements Runnable {
    public final int kind;
    public final ActionsAdapter adapter;
    public final ViewHierarchyNode node;

    public ScreenshotCommand(int kind, ActionsAdapter adapter, ViewHierarchyNode node) {
        this.kind = kind;
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public void run() {
        adapter.saveImage(node);
        adapter.collectRootViews();
    }
}
