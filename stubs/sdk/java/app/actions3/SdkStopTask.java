// Stand-in for the bug-reporting SDK's deferred stop (its artifact is not served): stops the SDK once
// a build that was running when stopSdk was called has ended (StopSdkSubscriber).
package app.actions3;

public final class SdkStopTask implements Runnable {
    public final InstabugCore sdk;

    public SdkStopTask(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.stop();
    }
}
