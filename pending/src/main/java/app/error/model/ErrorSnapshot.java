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
     * Kind 1 and every other kind fill the four fields with different container types, so callers
     * must cast according to the kind they passed in.
     */
    public ErrorSnapshot(int kind) {
        switch (kind) {
            case 1:
                this.message = new k4.b_2<>();
                this.className = new SparseArray<>();
                this.stackTrace = new k4.e_2<>();
                this.cause = new k4.b_2<>();
                break;
            default:
                this.message = new c5.c_2<>(10);
                this.className = new k4.h_2<>();
                this.stackTrace = new ArrayList<>();
                this.cause = new HashSet<>();
        }
    }

    /**
     * The cause chain is copied recursively, one snapshot per cause; a cause chain that loops back
     * on itself would recurse without end.
     */
    public ErrorSnapshot(final Throwable inputError, qb.c_2 trimmer) {
        this.message = inputError.getLocalizedMessage();
        this.className = inputError.getClass().getName();
        // Stack frames pass through the trimmer before being stored.
        this.stackTrace = (Cloneable) trimmer.a(inputError.getStackTrace());
        final Throwable t = inputError.getCause();
        this.cause = t != null ? new ErrorSnapshot(t, trimmer) : null;
    }

    // Depth-first walk adding each node after its dependencies; a node met again on the current path is a cycle
    public void visitNode(final Object node, final ArrayList list, final HashSet set) {
        if (list.contains(node)) {
            return;
        }
        if (!set.contains(node)) {
            set.add(node);
            // Only valid on instances built with the default kind, where className holds the
            // adjacency map; missing keys count as nodes with no dependencies.
            final ArrayList orDefault = (ArrayList) ((k4.h_2) className).getOrDefault(node, null);
            if (orDefault != null) {
                for (int size = orDefault.size(), i = 0; i < size; ++i) {
                    visitNode(orDefault.get(i), list, set);
                }
            }
            // The node is removed from the current path after its children are visited, so shared
            // dependencies reached by another path are not reported as cycles.
            set.remove(node);
            list.add(node);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

}
