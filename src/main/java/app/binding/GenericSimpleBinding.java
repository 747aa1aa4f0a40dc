package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding for R.layout.dialog_generic_simple, the message popup: a text and one button.
 */
public final class GenericSimpleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button done;
    public final TextView text;

    public GenericSimpleBinding(ConstraintLayout root, Button done, TextView text) {
        this.root = root;
        this.done = done;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates R.layout.dialog_generic_simple and checks that every required child view is
     * present; the exception names the first one missing.
     */
    public static GenericSimpleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_generic_simple, null, false);
        Button done = ViewBindings.findChildViewById(view, R.id.done);
        if (done == null) {
            throw missingId(view, R.id.done);
        }
        TextView text = ViewBindings.findChildViewById(view, R.id.text);
        if (text == null) {
            throw missingId(view, R.id.text);
        }
        return new GenericSimpleBinding((ConstraintLayout) view, done, text);
    }

    private static NullPointerException missingId(View view, int resId) {
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
