// Stand-in for the bug-reporting SDK's announcement responses job (its artifact is not served):
// sends the SDK's server what the user did with each announcement handled since the last run
// (POST /announcements/{id}/v2/responses: shown_at, dismissed_at, answered, the locale), and
// remembers in the announcements preferences which ones it has sent.
package tk;

import android.content.SharedPreferences;

import announcementstore.AnnouncementDao;
import app.helpers.SdkLogger;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import com.instabug.library.networkv2.NetworkManager;

import models.Announcement;
import prefs.SharedPrefsManager;

public final class AnnouncementEvent implements Runnable {
    @Override
    public void run() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        if (prefs == null) {
            return;
        }
        for (Announcement announcement : AnnouncementDao.getAll()) {
            String key = "announcement_submitted_" + announcement.id;
            boolean handled = announcement.state.answered || announcement.state.dismissedAt != 0;
            if (!handled || prefs.preferences.getInt(key, 0) == announcement.state.dismissedAt) {
                continue;
            }
            NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
            builder.endpoint = "/announcements/" + announcement.id + "/v2/responses";
            builder.method = "POST";
            builder.addParameter(new KeyValue<>("shown_at", announcement.state.shownAt));
            builder.addParameter(new KeyValue<>("dismissed_at", announcement.state.dismissedAt));
            builder.addParameter(new KeyValue<>("answered", announcement.state.answered));
            builder.addParameter(new KeyValue<>("locale", announcement.locales.currentLocale));
            new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                    new NetworkRequestBuilder.NetworkCallback<Object, Throwable>() {
                        @Override
                        public void onSuccess(Object response) {
                            SharedPreferences.Editor editor = prefs.editor;
                            editor.putInt(key, announcement.state.dismissedAt);
                            editor.apply();
                            SdkLogger.logDebug("announcement " + announcement.id + " responses sent");
                        }

                        @Override
                        public void onError(Throwable error) {
                            SdkLogger.logError("announcement " + announcement.id + " responses failed: " + error.getMessage());
                        }
                    });
        }
    }
}
