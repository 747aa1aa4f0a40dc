/*
 * Inflates the main activity layout and wraps it in a MainBinding, serving as a one-argument
 * Kotlin function reference that the base activity can call with a LayoutInflater. It looks up
 * four required child views in a fixed order. The bottom navigation and confetti views are stored
 * in the binding, while the two fragment containers are only checked for presence. If any lookup
 * fails, it throws a NullPointerException naming the resource of the first missing view.
 */
package agency.five.getgreen.androidApp.screen.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.MainBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import nl.dionsegijn.konfetti.KonfettiView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityMainBindingInflater
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Shared instance with no per-call state; MainActivity hands it to its superclass constructor.
     */
    public static final ActivityMainBindingInflater INSTANCE = new ActivityMainBindingInflater();

    public ActivityMainBindingInflater() {
        // Arity 1, owner class and the inflate name and signature only describe the reference for
        // Kotlin reflection; invoke does not use them.
        super(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        // Inflated with no parent and not attached, so the returned view is the layout's own root
        // and becomes the binding's root.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // id always names the view being checked next. Each nested step updates it before its
        // lookup, so on failure the error reports exactly the view that was missing.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            id = R.id.confetti;
            KonfettiView confetti = (KonfettiView) ViewBindings.findChildViewById(view, R.id.confetti);
            if (confetti != null) {
                id = R.id.main_container;
                // The containers must exist for the layout to be valid, but the binding does not
                // keep references to them.
                if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_container) != null) {
                    id = R.id.secondary_container;
                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.secondary_container) != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one.
                        return new MainBinding((ConstraintLayout) view, bottomNavigation, confetti);
                    }
                }
            }
        }
        // id still holds the first view whose lookup returned null. For example, if
        // bottom_navigation is found but confetti is not, id is R.id.confetti and the message
        // names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
