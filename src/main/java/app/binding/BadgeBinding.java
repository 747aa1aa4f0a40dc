package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_badge, a merge layout inflated into the badge view itself, so the root is that
 * badge view.
 */
public final class BadgeBinding implements ViewBinding {
    /**
     * This is typed View because a merge layout has no root element of its own. The root is
     * whatever view the layout was merged into.
     */
    public final View rootView;
    public final ImageView background;
    public final ImageView icon;
    public final TextView label;
    public final View whiteOverlay;

    /**
     * No view is null-checked, and background and icon are both ImageView, so only argument order
     * tells them apart.
     */
    public BadgeBinding(View rootView, ImageView background, ImageView icon, TextView label,
                        View whiteOverlay) {
        this.rootView = rootView;
        this.background = background;
        this.icon = icon;
        this.label = label;
        this.whiteOverlay = whiteOverlay;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
