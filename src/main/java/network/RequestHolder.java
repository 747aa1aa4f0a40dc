/*
 * Holds a network manager together with the callback that receives its result; the constructor
 * takes a LogSyncContext as that callback.
 */
package network;

import com.instabug.library.networkv2.NetworkManager;

import logupload.LogSyncContext;

import app.util2.NetworkRequestBuilder;

public class RequestHolder {
    public final NetworkRequestBuilder.NetworkCallback listener;
    public final NetworkManager networkManager;

    public RequestHolder(NetworkManager networkManager, LogSyncContext networkCallback) {
        this.networkManager = networkManager;
        this.listener = networkCallback;
    }
}
