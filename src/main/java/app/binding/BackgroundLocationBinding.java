/*
 * Holds the rationale dialog's root and its two controls, built from views the caller has already
 * found. getRoot returns the root for whatever shows the dialog.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_background_location: the two buttons of the background-location rationale.
 */
public final class BackgroundLocationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView noThanks;
    public final Button turnOn;

    /**
     * No lookups or null checks are done here.
     */
    public BackgroundLocationBinding(ConstraintLayout rootView, TextView noThanks, Button turnOn) {
        this.rootView = rootView;
        this.noThanks = noThanks;
        this.turnOn = turnOn;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
