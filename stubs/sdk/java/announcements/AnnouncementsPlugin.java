// Stand-in for the bug-reporting SDK's announcements plugin (its artifact is not served): started
// by the plugins manager (com.instabug.library.core.plugin.c_2) with the app context, it makes the
// AnnouncementManager and, each time a session starts (the app comes to the foreground), fetches
// the published announcements for the app's locale from the SDK's server
// (GET /announcements/v2?locale=) and hands the answer to AnnouncementsResponseHandler, which
// stores them and shows the next one due.
package announcements;

import android.content.Context;

import app.helpers.LocaleUtils;
import app.helpers.SdkLogger;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import events.SessionEventsPublisher;
import flags.FeatureFlags;
import io.reactivex.disposables.Disposable;
import lifecycle.LaunchPhase;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnnouncementsPlugin extends a_2 {
    private Disposable sessionSubscription;

    @Override
    public void init(Context context) {
        super.init(context);
        AnnouncementManager.getInstance(context);
        if (sessionSubscription == null) {
            sessionSubscription = SessionEventsPublisher.getInstance().subscribe(phase -> {
                if (phase == LaunchPhase.START) {
                    fetchAnnouncements();
                }
            });
        }
    }

    @Override
    public void wake() {
    }

    @Override
    public void sleep() {
    }

    public void fetchAnnouncements() {
        Context context = getAppContext();
        if (context == null) {
            return;
        }
        AnnouncementsResponseHandler handler = new AnnouncementsResponseHandler(AnnouncementManager.getInstance(context));
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/announcements/v2";
        builder.addParameter(new KeyValue<>("locale", LocaleUtils.resolveLocaleTag(FeatureFlags.getLocale(context))));
        SdkLogger.logDebug("fetching announcements");
        new NetworkManager().doRequest("ANNOUNCEMENTS", NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        Object body = response.getResponseBody();
                        try {
                            handler.onSuccess(body == null ? null : new JSONObject(body.toString()));
                        } catch (JSONException e) {
                            handler.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        handler.onError(error);
                    }
                });
    }
}
