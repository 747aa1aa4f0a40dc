// Stand-in for the bug-reporting SDK's plain base fragment (its artifact is not served; the screens
// with a presenter use gh.BaseFragment): inflates the layout the screen names, hands the views to
// initViews, and reads the SDK's strings in the SDK's locale.
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.helpers.LocaleUtils2;
import flags.FeatureFlags;

public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutResId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    /** A view of this screen's layout, or null before it is inflated. */
    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** The string in the locale the SDK is set to. */
    public String getLocalizedString(int resId) {
        return LocaleUtils2.getLocalizedString(resId, requireContext(), FeatureFlags.getLocale(requireContext()), (Object[]) null);
    }
}
