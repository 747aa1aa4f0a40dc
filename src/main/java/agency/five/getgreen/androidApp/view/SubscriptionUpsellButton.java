/*
 * MaterialButton whose text is built from styled spans: a bold primary line and, while a free
 * trial is available, a second line below it, each at its own pixel size. Both texts come from XML
 * attributes and fall back to lazily resolved defaults. The constructor builds the text once and
 * setFreeTrialAvailable rebuilds it. Assigning primaryText or secondaryText directly shows nothing
 * until updateText runs.
 */
package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import eco.getgreen.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.view.bind.TrialButtonLabelProvider;
import app.view.bind.ViewBindingFactory;

public final class SubscriptionUpsellButton extends MaterialButton {

    public final Lazy defaultPrimaryText = LazyKt.lazy(new ViewBindingFactory(this, 1));

    public final Lazy defaultSecondaryText = LazyKt.lazy(new TrialButtonLabelProvider(this));

    public String primaryText;

    public String secondaryText;

    public boolean freeTrialAvailable = true;

    /**
     * Read as pixel sizes and applied by AbsoluteSizeSpan, which takes pixels.
     */
    public final int primaryTextSize
            = getResources().getDimensionPixelSize(R.dimen.subscription_upsell_button_primary_text_size);

    public final int secondaryTextSize
            = getResources().getDimensionPixelSize(R.dimen.subscription_upsell_button_secondary_text_size);


    public SubscriptionUpsellButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");

        TypedArray typedArray = context2.obtainStyledAttributes(attrs,
                R.styleable.SubscriptionUpsellButton, 0, 0);

        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(s…efStyleAttr, defStyleRes)");

        String primary_text = typedArray.getString(0);

        // Index 0 of the styleable array; when the attribute is absent the default text is used,
        // so primaryText is non-null once the constructor is done.
        if (primary_text == null) {
            primary_text = getDefaultPrimaryText();
            Intrinsics.checkNotNullExpressionValue(primary_text, "defaultPrimaryText");
        }

        primaryText = primary_text;

        String secondary_text = typedArray.getString(1);

        if (secondary_text == null) {
            secondary_text = getDefaultSecondaryText();
            Intrinsics.checkNotNullExpressionValue(secondary_text, "defaultSecondaryText");
        }

        secondaryText = secondary_text;

        typedArray.recycle();

        // Runs only after both texts are assigned, since updateText throws if primaryText is null,
        // or if secondaryText is null while a trial is available.
        updateText();
    }

    public final void updateText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Style 1 is bold; this span is later applied over the whole primary text.
        final StyleSpan boldSpan = new StyleSpan(1);

        int length = spannableStringBuilder.length();

        String it = primaryText;

        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryText");
            throw null;
        }

        SpannableString primarySpannable = new SpannableString(it);
        final AbsoluteSizeSpan primarySizeSpan = new AbsoluteSizeSpan(primaryTextSize);

        String text = primaryText;

        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryText");
            throw null;
        }

        int length1 = text.length();

        primarySpannable.setSpan(primarySizeSpan, 0, length1, 17);

        spannableStringBuilder.append(primarySpannable);
        // Flag 17 is SPAN_EXCLUSIVE_EXCLUSIVE, so the newline and secondary line appended
        // afterwards fall outside both the bold span and the primary size span. With the primary
        // text Upgrade, both spans cover indices 0 to 7, the newline sits at 7 and the secondary
        // text starts at 8.
        spannableStringBuilder.setSpan(boldSpan, length, spannableStringBuilder.length(), 17);

        // Without a trial only the primary line is shown, and secondaryText is never read.
        if (freeTrialAvailable) {

            CharSequence[] parts = new CharSequence[2];
            parts[0] = "\n";

            String secondary = secondaryText;

            if (secondary == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondaryText");
                throw null;
            }

            SpannableString secondarySpannable = new SpannableString(secondary);

            AbsoluteSizeSpan secondarySizeSpan = new AbsoluteSizeSpan(secondaryTextSize);

            String secondaryValue = secondaryText;

            if (secondaryValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondaryText");
                throw null;
            }

            secondarySpannable.setSpan(secondarySizeSpan, 0, secondaryValue.length(), 17);

            Unit unit = Unit.INSTANCE;

            parts[1] = secondarySpannable;

            for (int i = 0; i < 2; i++) {
                spannableStringBuilder.append(parts[i]);
            }
        }

        // The builder is copied into an immutable SpannedString before it is set.
        setText(new SpannedString(spannableStringBuilder));
    }

    public final void setFreeTrialAvailable(boolean value) {
        freeTrialAvailable = value;
        updateText();
    }

    private final String getDefaultPrimaryText() {
        return (String) this.defaultPrimaryText.getValue();
    }

    private final String getDefaultSecondaryText() {
        return (String) this.defaultSecondaryText.getValue();
    }
}
