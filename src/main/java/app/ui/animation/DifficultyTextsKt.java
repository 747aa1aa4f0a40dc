/*
 * Binds a difficulty to a TextView as a string label plus a start-side circle icon, and sets text
 * with bold spans. Both difficulty lookups go through maps built once, on first access, by the
 * provider lambdas wrapped in the static Lazy fields.
 */
package app.ui.animation;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.domain.Action;

import java.util.List;
import java.util.Map;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class DifficultyTextsKt {
    public static final Lazy difficultyLabels;
    public static final Lazy difficultyDrawables;
    public static final Lazy difficultyLevels;

    static {
        Lazy labels = LazyKt.lazy(DifficultyLabelMapProvider.instance);
        difficultyLabels = labels;
        Lazy drawables = LazyKt.lazy(DifficultyCircleMapProvider.instance);
        difficultyDrawables = drawables;
        Lazy levels = LazyKt.lazy(DifficultyLevelMapProvider.instance);
        difficultyLevels = levels;
    }

    public static final void bindDifficulty(final TextView textView, Action.Difficulty difficulty) {
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Object label = ((Map) difficultyLabels.getValue()).get(difficulty);
        // Throws if the difficulty has no label; the same holds for the drawable lookup below.
        Intrinsics.checkNotNull(label);
        textView.setText(((Number) label).intValue());
        final Resources resources = textView.getResources();
        Object drawable = ((Map) difficultyDrawables.getValue()).get(difficulty);
        Intrinsics.checkNotNull(drawable);
        final int drawableRes = ((Number) drawable).intValue();
        // The relative variant puts the icon on the start side, which is the right side in
        // right-to-left layouts, and intrinsic bounds size it to the drawable's own dimensions.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(drawableRes, null), null, null, null);
    }

    public static final void setTextWithBoldRanges(final TextView textView, final String str, final List<IntRange> list) {
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(list, "boldRanges");
        SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) str);
        for (IntRange boldRange : (Iterable<IntRange>) list) {
            // StyleSpan(1) is Typeface.BOLD. setSpan treats the end as exclusive while getLast is
            // inclusive, so a range 2..5 bolds indices 2 to 4. An empty list leaves the text
            // plain.
            append.setSpan(new StyleSpan(1), boldRange.getFirst(), boldRange.getLast(), 0);
        }
        textView.setText((CharSequence) append);
    }
}
