// Stand-in for the bug-reporting SDK's base fragment (its artifact is not served): inflates the
// layout the screen names, hands the views to initViews, and keeps the screen's presenter.
package gh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<P> extends Fragment {
    public P presenter;
    public View rootView;

    public abstract int getLayoutRes();

    public abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    /** The fragment itself: what a screen's view contract (MvpView) gives its presenter. */
    public Fragment getViewContext() {
        return this;
    }

    /** A view of this screen's layout, or null before it is inflated. */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
