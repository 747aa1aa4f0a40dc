/*
 * Wraps a layout whose root is a fragment container; the constructor stores it unchecked and
 * getRoot returns it typed as View.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public FragmentHostBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
