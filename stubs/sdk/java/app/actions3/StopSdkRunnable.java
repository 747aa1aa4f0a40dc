// Stand-in for the bug-reporting SDK's stop of a running SDK (its artifact is not served): queued by
// StopSdkTask when the SDK is built and enabled.
package app.actions3;

public final class StopSdkRunnable implements Runnable {
    public final InstabugCore sdk;

    public StopSdkRunnable(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.stop();
    }
}
