/*
 * Builds the view binding for the confirmation screen from a LayoutInflater. The one shared
 * INSTANCE is passed to the fragment's base class, which calls invoke to inflate the layout. Every
 * required child must be found by id, or inflation fails with an exception naming the missing
 * view.
 */
package app.subscriptions.overview;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.SubscriptionConfirmationBinding;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import nl.dionsegijn.konfetti.KonfettiView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConfirmationBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so a single instance serves every fragment.
     */
    public static final SubscriptionConfirmationBindingInflater INSTANCE = new SubscriptionConfirmationBindingInflater();

    // Inflates the confirmation layout and fails with the name of the first missing child view.
    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and not attached, so the root view comes back detached.
        View view = inflater.inflate(R.layout.fragment_subscription_confirmation, null, false);
        // id tracks the view being looked up so a failure names it: with confetti and logo found
        // but message missing, id holds R.id.message when the throw is reached.
        int id = R.id.confetti;
        KonfettiView confetti = (KonfettiView) ViewBindings.findChildViewById(view, R.id.confetti);
        if (confetti != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
            if (logo != null) {
                id = R.id.message;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.message) != null) {
                    id = R.id.profile_image;
                    ProfileImageView profileImage = (ProfileImageView) ViewBindings.findChildViewById(view, R.id.profile_image);
                    if (profileImage != null) {
                        id = R.id.select_project;
                        Button selectProject = (Button) ViewBindings.findChildViewById(view, R.id.select_project);
                        if (selectProject != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The root is cast to FrameLayout, so the layout's root element
                                // must be one.
                                return new SubscriptionConfirmationBinding((FrameLayout) view, confetti, logo, profileImage, selectProject, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id then still names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SubscriptionConfirmationBindingInflater() {
        super(1, SubscriptionConfirmationBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSubscriptionConfirmationBinding;",
                0);
    }
}
