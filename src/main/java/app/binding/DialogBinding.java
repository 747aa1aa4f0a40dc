/*
 * Holds a dialog's views under a frame root: title, an avatar image, label, value and caption
 * texts, and primary and secondary buttons. The constructor stores each argument as given, without
 * checks, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class DialogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView titleText;
    /**
     * ShapeableImageView extends ImageView, so ordinary image loading works on it as well.
     */
    public final ShapeableImageView avatarImage;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView captionText;
    public final Button primaryButton;
    public final Button secondaryButton;

    public DialogBinding(FrameLayout rootView, TextView titleText, ShapeableImageView avatarImage,
                          TextView labelText, TextView valueText, TextView captionText,
                          Button primaryButton, Button secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
