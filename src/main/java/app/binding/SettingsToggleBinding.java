package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import eco.getgreen.R;

/**
 * Binding for a settings row with an icon, action button, title and subtitle, checkbox, value
 * text, secondary button, footer and detail.
 */
public final class SettingsToggleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialCheckBox toggleCheckBox;
    public final TextView valueText;
    public final Button secondaryButton;
    public final TextView footerText;
    public final TextView detailText;

    /**
     * Many parameters share a type; their order must match the fields exactly or texts bind to the
     * wrong views.
     */
    public SettingsToggleBinding(ConstraintLayout rootView, ImageView iconView, MaterialButton actionButton, TextView titleText, TextView subtitleText, MaterialCheckBox toggleCheckBox, TextView valueText, Button secondaryButton, TextView footerText, TextView detailText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleCheckBox = toggleCheckBox;
        this.valueText = valueText;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.detailText = detailText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.dialog_action_completion, the action completion popup, and checks that
     * every required child view is present; the exception names the first one missing.
     */
    public static SettingsToggleBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_action_completion, null, false);
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close == null) {
            throw missingId(view, R.id.close);
        }
        MaterialButton done = ViewBindings.findChildViewById(view, R.id.done);
        if (done == null) {
            throw missingId(view, R.id.done);
        }
        TextView greeting = ViewBindings.findChildViewById(view, R.id.greeting);
        if (greeting == null) {
            throw missingId(view, R.id.greeting);
        }
        TextView impact = ViewBindings.findChildViewById(view, R.id.impact);
        if (impact == null) {
            throw missingId(view, R.id.impact);
        }
        MaterialCheckBox keep = ViewBindings.findChildViewById(view, R.id.keep);
        if (keep == null) {
            throw missingId(view, R.id.keep);
        }
        TextView leafCount = ViewBindings.findChildViewById(view, R.id.leaf_count);
        if (leafCount == null) {
            throw missingId(view, R.id.leaf_count);
        }
        Button share = ViewBindings.findChildViewById(view, R.id.share);
        if (share == null) {
            throw missingId(view, R.id.share);
        }
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missingId(view, R.id.title);
        }
        TextView undo = ViewBindings.findChildViewById(view, R.id.undo);
        if (undo == null) {
            throw missingId(view, R.id.undo);
        }
        return new SettingsToggleBinding((ConstraintLayout) view, close, done, greeting, impact, keep, leafCount, share, title, undo);
    }

    private static NullPointerException missingId(View view, int resId) {
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
