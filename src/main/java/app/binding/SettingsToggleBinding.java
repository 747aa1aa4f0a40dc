/*
 * Inflates the action completion dialog and binds all nine of its child views to fields, failing
 * with a NullPointerException that names the first one missing. The lookups run as nested checks
 * in a fixed order, close first and undo last. Each step sets missingId before searching, so when
 * a check fails, control falls out of every enclosing block to the single throw with that ID still
 * in place. Every view that is looked up is also stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of R.layout.dialog_action_completion, the dialog that completes an action: its greeting,
 * action title, leaves and impact, the keep checkbox and the done, share, close and undo controls.
 */
public final class SettingsToggleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView close;
    public final MaterialButton done;
    public final TextView greeting;
    public final TextView impact;
    public final MaterialCheckBox keep;
    public final TextView leafCount;
    public final Button share;
    public final TextView title;
    public final TextView undo;

    public SettingsToggleBinding(ConstraintLayout rootView, ImageView close, MaterialButton done, TextView greeting, TextView impact, MaterialCheckBox keep, TextView leafCount, Button share, TextView title, TextView undo) {
        this.rootView = rootView;
        this.close = close;
        this.done = done;
        this.greeting = greeting;
        this.impact = impact;
        this.keep = keep;
        this.leafCount = leafCount;
        this.share = share;
        this.title = title;
        this.undo = undo;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, since the dialog's popup window hosts the root.
     */
    public static SettingsToggleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_action_completion, null, false);
        // Starts at R.id.close because that is the first lookup; each deeper level overwrites it
        // before its own lookup.
        int missingId = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.done;
            // Typed MaterialButton, while share is a plain Button; a done view that is not a
            // MaterialButton throws ClassCastException here instead of the missing-view error.
            MaterialButton done = (MaterialButton) ViewBindings.findChildViewById(view, R.id.done);
            if (done != null) {
                missingId = R.id.greeting;
                TextView greeting = (TextView) ViewBindings.findChildViewById(view, R.id.greeting);
                if (greeting != null) {
                    missingId = R.id.impact;
                    TextView impact = (TextView) ViewBindings.findChildViewById(view, R.id.impact);
                    if (impact != null) {
                        missingId = R.id.keep;
                        // A MaterialCheckBox, so callers read its checked state through isChecked.
                        MaterialCheckBox keep = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.keep);
                        if (keep != null) {
                            missingId = R.id.leaf_count;
                            TextView leafCount = (TextView) ViewBindings.findChildViewById(view, R.id.leaf_count);
                            if (leafCount != null) {
                                missingId = R.id.share;
                                Button share = (Button) ViewBindings.findChildViewById(view, R.id.share);
                                if (share != null) {
                                    missingId = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        missingId = R.id.undo;
                                        TextView undo = (TextView) ViewBindings.findChildViewById(view, R.id.undo);
                                        if (undo != null) {
                                            // Reached only when all nine are non-null. The root
                                            // cast to ConstraintLayout happens last, so a wrong
                                            // root type shows up only after every lookup succeeds.
                                            return new SettingsToggleBinding((ConstraintLayout) view, close, done, greeting, impact, keep, leafCount, share, title, undo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if close, done and greeting exist but impact does not, missingId is
        // R.id.impact, the five later lookups never run, and the message ends with impact's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
