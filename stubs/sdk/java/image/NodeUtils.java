// Stand-in for the bug-reporting SDK's view-hierarchy helpers (its artifact is not served): builds
// the node tree of a root view (inspect), lists a tree's nodes that have something to capture
// (flattenHierarchy), and names the inspection's states (Entry) that ui.ColorCache carries.
package image;

import android.view.View;
import android.view.ViewGroup;

import app.hierarchy.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;

public final class NodeUtils {
    public enum Entry { STARTED, COMPLETED, FAILED }

    private NodeUtils() {
    }

    /** The node of the view, with the nodes of its children under it. */
    public static ViewHierarchyNode inspect(View view, String id) {
        ViewHierarchyNode node = new ViewHierarchyNode(id, view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                node.children.add(inspect(group.getChildAt(i), id + "-" + i));
            }
        }
        return node;
    }

    /** The node and its descendants, parents first, but those with nothing shown or no size. */
    public static List<ViewHierarchyNode> flattenHierarchy(ViewHierarchyNode node) {
        List<ViewHierarchyNode> nodes = new ArrayList<>();
        if (node == null) {
            return nodes;
        }
        if (node.visible && node.width > 0 && node.height > 0) {
            nodes.add(node);
        }
        for (ViewHierarchyNode child : node.children) {
            nodes.addAll(flattenHierarchy(child));
        }
        return nodes;
    }
}
