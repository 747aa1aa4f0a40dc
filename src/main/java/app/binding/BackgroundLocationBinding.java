package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eco.getgreen.R;

/**
 * Binding for R.layout.dialog_background_location, the background-location rationale popup;
 * BackgroundLocationInflater builds it.
 */
public final class BackgroundLocationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView noThanks;
    public final Button turnOn;

    public BackgroundLocationBinding(ConstraintLayout root, TextView noThanks, Button turnOn) {
        this.root = root;
        this.noThanks = noThanks;
        this.turnOn = turnOn;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
