// Stand-in for the bug-reporting SDK's feature requests list presenter (its artifact is not
// served): fetches the SDK server's feature requests (GET /feature_reqs, page 1 on refresh; only
// the user's own when myPosts) into the list's cache and tells the screen; a vote is counted at
// once and queued for the votes sync (feature.VoteManager through feature.FeatureVoteTask).
package app.reports;

import app.helpers.SdkLogger;
import app.models.FeatureRequest;
import app.paging.PageSourceController;
import app.threading2.TaskExecutor;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import feature.FeatureVoteTask;
import feature.VoteManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenter implements ReportHolder {
    public final WeakReference<ReportView> viewReference;
    public final PageSourceController controller;
    public final boolean myPosts;

    public ReportPresenter(ReportView view, PageSourceController controller, boolean myPosts) {
        this.viewReference = new WeakReference<>(view);
        this.controller = controller;
        this.myPosts = myPosts;
    }

    @Override
    public void refresh() {
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/feature_reqs";
        builder.addParameter(new KeyValue<>("page", 1));
        builder.addParameter(new KeyValue<>("my_posts", myPosts));
        new NetworkManager().doRequest("FEATURE_REQUESTS", NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        try {
                            JSONObject body = new JSONObject(String.valueOf(response.getResponseBody()));
                            JSONArray array = body.getJSONArray("feature_requests");
                            List<FeatureRequest> page = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                page.add(FeatureRequest.fromJson(array.getJSONObject(i)));
                            }
                            TaskExecutor.post(() -> {
                                controller.reset();
                                controller.addPage(page, body.optBoolean("has_next_page", false));
                                ReportView view = viewReference.get();
                                if (view != null) {
                                    view.showItems();
                                }
                            });
                        } catch (JSONException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        SdkLogger.logError("feature requests fetch failed: " + error.getMessage());
                        TaskExecutor.post(() -> {
                            ReportView view = viewReference.get();
                            if (view != null) {
                                view.showError(error.getMessage());
                            }
                        });
                    }
                });
    }

    @Override
    public int count() {
        return controller.count();
    }

    @Override
    public FeatureRequest getItem(int index) {
        return controller.getItem(index);
    }

    /** Likes the request, or takes the like back when the user had liked it. */
    @Override
    public void vote(FeatureRequest request) {
        request.liked = !request.liked;
        request.likesCount += request.liked ? 1 : -1;
        VoteManager.addVote(request.id, request.liked);
        TaskExecutor.execute(new FeatureVoteTask());
        ReportView view = viewReference.get();
        if (view != null) {
            view.showItems();
        }
    }
}
