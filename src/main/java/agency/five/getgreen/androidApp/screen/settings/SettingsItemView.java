/*
 * A settings row with a label, a value and a chevron, held in a lazily resolved binding. It is
 * drawn over a solid white background, with the theme's selectable-item ripple as its foreground.
 * The constructor applies the XML attributes once; setLabel, setValue and setChevronVisible later
 * change the same binding views, and the getters read them back.
 */
package agency.five.getgreen.androidApp.screen.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import app.binding.SettingsItemBinding;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewfactories.ViewLazyFactory;

public final class SettingsItemView extends ConstraintLayout {

    /**
     * Resolved on the first getBinding call and reused after that; the constructor makes that
     * first call, so the binding exists before any setter runs.
     */
    public final Lazy binding = LazyKt.lazy(new ViewLazyFactory(this, 0));


    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView, 0, 0);

        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(s…efStyleAttr, defStyleRes)");

        // Index 1 of the styleable array supplies the label; an absent attribute gives null, which
        // leaves the label empty.
        getBinding().label.setText(typedArray.getString(1));

        View chevron = getBinding().chevron;
        Intrinsics.checkNotNullExpressionValue(chevron, "binding.chevron");

        // Index 0 defaults to true, so the chevron shows unless the layout sets that attribute to
        // false, which makes it GONE.
        chevron.setVisibility(!typedArray.getBoolean(0, true) ? View.GONE : View.VISIBLE);

        // Recycled only after both reads, since the array must not be read once recycled.
        typedArray.recycle();

        setBackgroundColor(getResources().getColor(R.color.white, null));
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, theme references are followed so that resourceId holds the
        // drawable resource id.
        context.getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, typedValue, true);

        final int selectableItemBackground = typedValue.resourceId;

        final Drawable ripple = ContextCompat.getDrawable(context,
                selectableItemBackground);

        // Set as the foreground rather than the background, so the ripple draws over the children
        // and the white background set above is kept.
        setForeground(ripple);
    }

    /**
     * Toggles the chevron; false makes it GONE, so
     * it takes no space.
     */
    public final void setChevronVisible(boolean value) {
        final View chevronView = getBinding().chevron;
        Intrinsics.checkNotNullExpressionValue(chevronView, "binding.chevron");
        chevronView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public final void setLabel(CharSequence property) {
        Intrinsics.checkNotNullParameter(property, "value");
        getBinding().label.setText(property);
    }

    public final void setValue(CharSequence property) {
        Intrinsics.checkNotNullParameter(property, "value");
        getBinding().value.setText(property);
    }

    private final SettingsItemBinding getBinding() {
        return (SettingsItemBinding) this.binding.getValue();
    }

    public final CharSequence getLabel() {
        CharSequence text = getBinding().label.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.label.text");
        return text;
    }

    public final CharSequence getValue() {
        CharSequence text = getBinding().value.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.value.text");
        return text;
    }
}
