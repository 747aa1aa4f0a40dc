/*
 * Captures a Throwable as a chain of snapshots: message, class name, trimmed stack trace and a
 * nested snapshot of its cause. Built from an int instead, it holds four empty collections used as
 * working storage. visitNode topologically sorts a graph whose edges sit in className as a
 * SimpleArrayMap from node to its dependency list. It therefore needs an instance built with a
 * kind other than 1, since only that path stores a SimpleArrayMap there.
 */
package app.error.model;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

public final class ErrorSnapshot {

    public final Object message;
    public final Object className;
    public final Cloneable stackTrace;
    public final Object cause;

    /**
     * Any kind other than 1, including 0 or negative values, takes the default branch.
     */
    public ErrorSnapshot(int kind) {
        switch (kind) {
            case 1:
                this.message = new androidx.collection.ArrayMap<>();
                this.className = new SparseArray<>();
                this.stackTrace = new androidx.collection.LongSparseArray<>();
                this.cause = new androidx.collection.ArrayMap<>();
                break;
            default:
                this.message = new androidx.core.util.Pools.SimplePool<>(10);
                this.className = new androidx.collection.SimpleArrayMap<>();
                this.stackTrace = new ArrayList<>();
                this.cause = new HashSet<>();
        }
    }

    public ErrorSnapshot(final Throwable inputError, com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy trimmer) {
        this.message = inputError.getLocalizedMessage();
        this.className = inputError.getClass().getName();
        // The trimmed StackTraceElement array is kept as Cloneable, which every Java array
        // implements.
        this.stackTrace = (Cloneable) trimmer.getTrimmedStackTrace(inputError.getStackTrace());
        final Throwable t = inputError.getCause();
        // Each cause gets its own nested snapshot built with the same trimmer, and the chain ends
        // where getCause returns null.
        this.cause = t != null ? new ErrorSnapshot(t, trimmer) : null;
    }

    // Depth-first walk adding each node after its dependencies; a node met again on the current path is a cycle
    public void visitNode(final Object node, final ArrayList list, final HashSet set) {
        // list holds finished nodes in output order, so a shared dependency reached twice is
        // emitted once.
        if (list.contains(node)) {
            return;
        }
        // set holds only the nodes on the current recursion path.
        if (!set.contains(node)) {
            set.add(node);
            final ArrayList orDefault = (ArrayList) ((androidx.collection.SimpleArrayMap) className).getOrDefault(node, null);
            if (orDefault != null) {
                for (int size = orDefault.size(), i = 0; i < size; ++i) {
                    visitNode(orDefault.get(i), list, set);
                }
            }
            // Removed before the node is finished, so a sibling that depends on this node later is
            // not mistaken for a cycle.
            set.remove(node);
            // Example: with A→[B] and B→[C], visiting A appends C, then B, then A.
            list.add(node);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

}
