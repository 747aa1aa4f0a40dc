// Stand-in for the bug-reporting SDK's view-attachment callback type (its artifact is not served).
package lifecycle;

public interface LifecycleListener {
    void onAttach();

    void onDetach();
}
