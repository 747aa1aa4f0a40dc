/*
 * Holds the network manager that sends session batches and a network-aware helper, built from the
 * context and 4, whose isNetworkAvailable decides whether SessionSyncRetryCallback tries again.
 */
package app.session.sync;

import android.content.Context;

import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.NetworkManager;

import app.base.BaseDataSource;
import app.migration3.NetworkAwareMigrations;

public final class SessionSyncer extends BaseDataSource<SessionsBatchDTO, Void> {
    public static SessionSyncer instance;
    public final NetworkManager networkManager = new NetworkManager();
    public final NetworkAwareMigrations dbHelper;

    public SessionSyncer(Context context) {
        this.dbHelper = new NetworkAwareMigrations(context, 4);
    }
}
