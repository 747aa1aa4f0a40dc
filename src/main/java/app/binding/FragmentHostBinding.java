package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

/**
 * Binding whose root is a FragmentContainerView hosting a fragment.
 */
public final class FragmentHostBinding implements b6.a_2 {
    public final FragmentContainerView rootView;

    /**
     * The root is stored as given, with no null check.
     */
    public FragmentHostBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
