/*
 * Decides whether a user attributes sync is due and, if so, sends the request through the syncer's
 * network manager, with a response handler that wraps the given callback.
 */
package userattributes;

import com.instabug.library.util.TimeUtils;

import app.util2.NetworkRequestBuilder;
import app.util2.NetworkRequestBuilder.NetworkCallback;

import preferences.PreferencesHelper;

public final class UserAttributesSyncTask implements Runnable {
    public final UserAttributesSyncer syncer;
    public final NetworkRequestBuilder user;
    public final NetworkCallback callback;

    public UserAttributesSyncTask(UserAttributesSyncer syncer, NetworkRequestBuilder user, UserAttributesUploadHandler callback) {
        super();

        this.syncer = syncer;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void run() {
        // syncs only once more than the stored ttl has passed since the last sync
        final long now = TimeUtils.currentTimeMillis();
        final long lastSync = PreferencesHelper.getPreferences(syncer.storage.context, "instabug").getLong(UserAttributesSyncer.PREF_KEY_LAST_SYNC, 0L);
        final long ttl = PreferencesHelper.getPreferences(syncer.storage.context, "instabug").getLong(UserAttributesSyncer.PREF_KEY_TTL, 0L);
        // Missing keys read as 0, so a first run with a request always syncs. With lastSync
        // 1,000,000, ttl 3,600,000 and now 2,000,000, the gap of 1,000,000 is within the ttl and
        // the task returns.
        if (now - lastSync <= ttl || user == null) {
            return;
        }
        final UserAttributesResponseHandler handler = new UserAttributesResponseHandler(syncer, callback);
        syncer.networkManager.doRequest("CORE", 1, user, handler);
    }
}
