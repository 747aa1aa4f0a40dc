// Stand-in for the bug-reporting SDK's custom-UI-trace callback type (its artifact is not served):
// told how far a traced screen has loaded.
package trace;

public interface UiTraceListener {
    void onProgress(int progress);
}
