/*
 * Restyles the fragment's underline view when focus changes. Gaining focus gives a 2 dp line in
 * the app's primary color, and losing it gives a 1 dp line in the themed underline color.
 */
package featurerequest;

import android.annotation.SuppressLint;
import android.view.View;

import app.actions3.AppContext;
import app.helpers.ThemeUtils;
import app.utils.AppUtils;
import eco.getgreen.R;

public final class UnderlineFocusListener implements View.OnFocusChangeListener {
    public final FeatureRequestFragment screen;

    public UnderlineFocusListener(FeatureRequestFragment screen) {
        this.screen = screen;
    }

    @Override
    @SuppressLint("STARVATION")
    public final void onFocusChange(View view, boolean hasFocus) {
        // A fragment without a context is skipped, since both the dp conversion and the theme
        // color lookup need one.
        if (this.screen.getContext() != null) {
            int color;
            FeatureRequestFragment fragment = this.screen;
            View underLineView = fragment.underlineView;
            if (underLineView != null) {
                // A focused field gets a thicker underline in the primary color
                if (hasFocus) {
                    underLineView.getLayoutParams().height = AppUtils.dpToPx(2.0f, fragment.getContext());
                    color = AppContext.getPrimaryColor();
                } else {
                    underLineView.getLayoutParams().height = AppUtils.dpToPx(1.0f, fragment.getContext());
                    color = ThemeUtils.getColorFromAttr(fragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
                }
                underLineView.setBackgroundColor(color);
                // Changing the layout params height alone does not remeasure the view, so a new
                // layout pass is requested.
                underLineView.requestLayout();
                fragment.underlineView = underLineView;
            }
        }
    }
}
