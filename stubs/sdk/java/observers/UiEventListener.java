// Stand-in for the bug-reporting SDK's frame-event callback type (its artifact is not served): told
// of each slow frame a drop detector sees (its time, in microseconds).
package observers;

public interface UiEventListener {
    void onFrame(long timestamp);
}
