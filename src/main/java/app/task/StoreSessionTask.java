/*
 * When run, passes the held value and key to Reporter.saveSession, with the value first.
 */
package app.task;

import usage.Reporter;

public final class StoreSessionTask implements Action {

    public final String key;
    public final int value;

    public StoreSessionTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        Reporter.saveSession(this.value, this.key);
    }
}
