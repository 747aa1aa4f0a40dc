// Stand-in for the bug-reporting SDK's UI-trace event relay (its artifact is not served): hands the
// frame events it is given to the trace handler it was made for.
package observers;

public final class UiHandler {
    public final UiEventListener listener;

    public UiHandler(UiEventListener listener) {
        this.listener = listener;
    }

    public void onFrame(long timestamp) {
        listener.onFrame(timestamp);
    }
}
