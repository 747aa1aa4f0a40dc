/*
 * Inflates the simple dialog layout, checks that its two required views exist and wraps them with
 * the root in a binding; the public constructor takes views already found, unchecked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Views of R.layout.dialog_generic_simple: a message and the button that closes it.
 */
public final class GenericSimpleBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button done;
    public final TextView text;

    /**
     * Stores the views as given, without null checks.
     */
    public GenericSimpleBinding(FrameLayout root, Button done, TextView text) {
        this.root = root;
        this.done = done;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, since the dialog's popup window hosts the root.
     */
    public static GenericSimpleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_generic_simple, null, false);
        // done is checked before text, so if both are missing the exception names done.
        Button done = (Button) ViewBindings.findChildViewById(view, R.id.done);
        if (done == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.done)));
        }
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new GenericSimpleBinding((FrameLayout) view, done, text);
    }
}
