/*
 * Holds the views of the subscription confirmation screen as final fields that the constructor
 * sets once. These are a FrameLayout root with a confetti view, a logo, a profile image, a
 * select-project button and a title.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binding of fragment_subscription_confirmation; SubscriptionConfirmationBindingInflater inflates
 * it.
 */
public final class SubscriptionConfirmationBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A KonfettiView from the konfetti library; the binding only holds it, and starting any
     * particle burst is up to the code using it.
     */
    public final KonfettiView confetti;
    public final ImageView logo;
    public final ProfileImageView profileImage;
    public final Button selectProject;
    public final TextView title;

    public SubscriptionConfirmationBinding(FrameLayout root, KonfettiView confetti, ImageView logo, ProfileImageView profileImage, Button selectProject, TextView title) {
        this.root = root;
        this.confetti = confetti;
        this.logo = logo;
        this.profileImage = profileImage;
        this.selectProject = selectProject;
        this.title = title;
    }

    /**
     * Declared to return View, so using the FrameLayout root's own methods needs a cast.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
