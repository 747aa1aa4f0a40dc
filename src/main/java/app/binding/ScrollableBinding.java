/*
 * Holds a screen's views: a title, image and subtitle, top and bottom dividers, a linear content
 * layout and a scroll view, all under a constraint root. The constructor stores every argument
 * unchecked, and getRoot returns the constraint root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollableBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    /**
     * Both dividers are typed as plain View, so only View methods apply to them without a cast.
     */
    public final View dividerTop;
    public final LinearLayout contentLayout;
    public final ScrollView scrollView;
    public final View dividerBottom;

    public ScrollableBinding(ConstraintLayout rootView, TextView titleText, ImageView imageView,
                              TextView subtitleText, View dividerTop, LinearLayout contentLayout,
                              ScrollView scrollView, View dividerBottom) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
