/*
 * Holds what the user attributes sync needs: the network manager, a preferences writer whose
 * context the task and handler use, the preference keys and header name, and a two-second
 * debouncer.
 */
package userattributes;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;

import app.util3.PrefsWriter;

import java.util.concurrent.TimeUnit;

/**
 * Handles Syncing of User Attributes feature.
 */
public final class UserAttributesSyncer {

    static final String PREF_KEY_LAST_SYNC = "key_user_attrs_last_sync";
    static final String PREF_KEY_TTL = "key_user_attrs_ttl";
    static final String PREF_KEY_HASH = "key_user_attrs_hash";

    /**
     * The response header whose value is saved as the attributes hash.
     */
    static final String RESPONSE_HEADER_IF_MATCH = "If-Match";

    /**
     * Two seconds, that is 2000 milliseconds.
     */
    private static final long SYNC_DEBOUNCE_TIMEOUT = TimeUnit.SECONDS.toMillis(2);

    public final TaskDebouncer debouncer = new TaskDebouncer(SYNC_DEBOUNCE_TIMEOUT);

    public final NetworkManager networkManager;
    public final PrefsWriter storage;

    public UserAttributesSyncer(NetworkManager networkManager, PrefsWriter storage) {
        this.storage = storage;
        this.networkManager = networkManager;
    }
}
