// Stand-in for the bug-reporting SDK's feature request model (its artifact is not served): one
// request of the SDK server's list (title, description, status, votes and comments, whether this
// user voted for it), or a new one the user writes.
package app.models;

import org.json.JSONObject;

import java.io.Serializable;

public final class FeatureRequest implements Serializable {
    public long id;
    public String title;
    public String description;
    /** 0 open, 1 planned, 2 in progress, 3 completed. */
    public int status;
    public int likesCount;
    public int commentsCount;
    public boolean liked;
    public String email;
    public String name;

    public static FeatureRequest fromJson(JSONObject json) {
        FeatureRequest request = new FeatureRequest();
        request.id = json.optLong("id");
        request.title = json.optString("title", null);
        request.description = json.optString("description", null);
        request.status = json.optInt("status", 0);
        request.likesCount = json.optInt("likes_count", 0);
        request.commentsCount = json.optInt("comments_count", 0);
        request.liked = json.optBoolean("liked", false);
        return request;
    }

    @Override
    public String toString() {
        return "FeatureRequest{id=" + id + ", title=" + title + "}";
    }
}
