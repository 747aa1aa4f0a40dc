/*
 * Badge whose enabled state lives in the visibility of a white overlay from a lazily resolved
 * binding. setEnabled(false) shows the overlay, setEnabled(true) hides it, and isEnabled reads the
 * overlay back. setColor tints the background view from a color string, and setLabel switches the
 * badge to text by showing the label and hiding the icon.
 */
package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.ViewKt;

import app.binding.BadgeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.view.bind.ViewBindingFactory;

public final class BadgeView extends ConstraintLayout {


    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 0));


    public BadgeView(Context context, AttributeSet attrs) {
       super(context, attrs);

       Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean isEnabled() {
        View whiteOverlay = getBinding().whiteOverlay;
        Intrinsics.checkNotNullExpressionValue(whiteOverlay, "binding.whiteOverlay");

        // Answers from the overlay alone, so setEnabled(false) followed by isEnabled() returns
        // false.
        return !(whiteOverlay.getVisibility() == View.VISIBLE);
    }

    public final void setColor(String hexString) {
        Intrinsics.checkNotNullParameter(hexString, "hexString");

        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse.
        getBinding().background.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hexString)));
    }

    @Override
    public void setEnabled(boolean value) {

        View whiteOverlay = getBinding().whiteOverlay;
        Intrinsics.checkNotNullExpressionValue(whiteOverlay, "binding.whiteOverlay");

        whiteOverlay.setVisibility(!value ? View.VISIBLE : View.GONE);
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "label");

        getBinding().label.setText(label);

        TextView label2 = getBinding().label;
        Intrinsics.checkNotNullExpressionValue(label2, "binding.label");

        ViewKt.setVisible(label2, true);

        ImageView icon = getBinding().icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");

        // The core-ktx visibility setter turns false into GONE, so the icon gives up its layout
        // space to the label.
        ViewKt.setVisible(icon, false);
    }

    public final BadgeBinding getBinding() {
         return (BadgeBinding) binding.getValue();
    }
}
