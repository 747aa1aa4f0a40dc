// Stand-in for the bug-reporting SDK's view contract (its artifact is not served): a screen that a
// presenter drives, giving the activity or fragment it lives in.
package gh;

public interface MvpView<C> {
    C getViewContext();

    /** The activity the view is (or lives in), or null; a fragment's own getActivity answers. */
    default androidx.fragment.app.FragmentActivity getActivity() {
        Object context = getViewContext();
        return context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) context
                : context instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) context).getActivity() : null;
    }

    /** Closes the screen: finishes the activity the view is (or lives in). */
    default void close() {
        Object context = getViewContext();
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        } else if (context instanceof androidx.fragment.app.Fragment && ((androidx.fragment.app.Fragment) context).getActivity() != null) {
            ((androidx.fragment.app.Fragment) context).getActivity().finish();
        }
    }
}
