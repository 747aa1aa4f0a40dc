/*
 * Holds the main screen's constraint-layout root, its bottom navigation bar and a confetti view,
 * storing each as passed; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    /**
     * This view comes from a third-party particle library rather than the platform.
     */
    public final KonfettiView konfettiView;

    public MainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation, KonfettiView konfettiView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.konfettiView = konfettiView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
