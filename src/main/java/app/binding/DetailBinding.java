/*
 * Holds typed references to a detail screen's views: a coordinator root, its content layout, icon,
 * title, subtitle, divider, action icon and button, footer and detail texts. The constructor only
 * stores what it is given and checks nothing, so each field is exactly the view passed in, null
 * included; getRoot hands back the coordinator root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Typed as plain View, so only View methods apply to it without a cast.
     */
    public final View divider;
    public final ImageView actionIcon;
    public final Button actionButton;
    public final TextView footerText;
    public final TextView detailText;

    public DetailBinding(CoordinatorLayout rootView, ConstraintLayout content, ImageView iconView,
                          TextView titleText, TextView subtitleText, View divider, ImageView actionIcon,
                          Button actionButton, TextView footerText, TextView detailText) {
        this.rootView = rootView;
        this.contentLayout = content;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.detailText = detailText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
