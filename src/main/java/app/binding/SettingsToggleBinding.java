package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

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
}
