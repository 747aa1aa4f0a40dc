// Stand-in for the bug-reporting SDK's view-image saver (its artifact is not served): saves the
// image just taken of one node with the inspection's images (ActionsAdapter.saveImage), then runs
// the continuation that captures the next node. The kind is the decompiler's case number (2).
package app.capture;

import app.hierarchy.ViewHierarchyNode;
import app.screenshot.ActionsAdapter;

import kotlin.jvm.functions.Function0;

public final class CaptureViewTask implements Runnable {
    public final ActionsAdapter adapter;
    public final ViewHierarchyNode node;
    public final Function0 continuation;
    public final int kind;

    public CaptureViewTask(ActionsAdapter adapter, ViewHierarchyNode node, Function0 continuation, int kind) {
        this.adapter = adapter;
        this.node = node;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.saveImage(node);
        continuation.invoke();
    }
}
