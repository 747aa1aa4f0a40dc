package app.format;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a product's price level as a row of currency signs, the first priceLevel of them in the
 * leaf colour: level 2 of "$$$" colours "$$".
 */
public final class PriceFormatter {
    private final Resources resources;

    public PriceFormatter(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final SpannableString format(int priceLevel) {
        // A new SpannableString each call, so spans never pile up between calls.
        SpannableString price = new SpannableString(this.resources.getString(R.string.price_level_signs));
        // Clamped to 0..length: level -1 colours nothing, level 5 of "$$$" colours all three,
        // instead of setSpan throwing.
        int end = Math.max(0, Math.min(priceLevel, price.length()));
        price.setSpan(new ForegroundColorSpan(this.resources.getColor(R.color.grass, null)), 0, end, 0);
        return price;
    }
}
