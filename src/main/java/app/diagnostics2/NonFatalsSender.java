/*
 * Contract for delivering a list of non-fatal records, with results reported through a callback.
 */
package app.diagnostics2;

import app.sync.NonFatalsSyncCallback;

import java.util.List;

public interface NonFatalsSender {
    void send(List nonFatals, NonFatalsSyncCallback callback);
}
