/*
 * Binds the container activity's layout, whose root is a single fragment container; inflate looks
 * up no child views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import eco.getgreen.R;

public final class ActivityContainerBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivityContainerBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        // Passing no parent returns the inflated root itself, not attached anywhere, and root
        // layout attributes that need a parent are ignored.
        View root = inflater.inflate(R.layout.activity_container, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        FragmentContainerView fragmentContainer = (FragmentContainerView) root;

        return new ActivityContainerBinding(fragmentContainer);
    }
}
