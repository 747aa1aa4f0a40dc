// Stand-in for the bug-reporting SDK's push token job (its artifact is not served): the job that
// sends the push token (PushTokenSync).
package chatservice;

public final class PushTokenTask implements Runnable {
    public final PushTokenSync sync;

    public PushTokenTask(PushTokenSync sync) {
        this.sync = sync;
    }

    @Override
    public void run() {
        sync.send();
    }
}
