// Stand-in for the bug-reporting SDK's view-hierarchy node (its artifact is not served): one view
// of the inspected screen, with its bounds on screen, type, resource id, the image of it alone
// (thumbnail, until saved to imagePath) and the nodes of its children; toJson gives the tree as
// the report's view-hierarchy file holds it.
package app.hierarchy;

import android.graphics.Bitmap;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyNode {
    /** The node's place in the tree ("0", "0-2", ...), which also names its image file. */
    public final String id;
    public String title;
    public final View view;
    public String type;
    public String resourceId;
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean visible;
    public volatile Bitmap thumbnail;
    public String imagePath;
    public final List<ViewHierarchyNode> children = new ArrayList<>();

    public ViewHierarchyNode(String id, View view) {
        this.id = id;
        this.view = view;
        this.type = view.getClass().getName();
        this.title = view.getClass().getSimpleName() + " " + id;
        if (view.getId() != View.NO_ID) {
            try {
                this.resourceId = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                this.resourceId = String.valueOf(view.getId());
            }
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.left = location[0];
        this.top = location[1];
        this.width = view.getWidth();
        this.height = view.getHeight();
        this.visible = view.isShown();
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("type", type);
        if (resourceId != null) {
            json.put("resource_id", resourceId);
        }
        JSONObject frame = new JSONObject();
        frame.put("left", left);
        frame.put("top", top);
        frame.put("width", width);
        frame.put("height", height);
        json.put("frame", frame);
        json.put("visible", visible);
        if (imagePath != null) {
            json.put("image", new java.io.File(imagePath).getName());
        }
        JSONArray nodes = new JSONArray();
        for (ViewHierarchyNode child : children) {
            if (child != null) {
                nodes.put(child.toJson());
            }
        }
        json.put("nodes", nodes);
        return json;
    }
}
