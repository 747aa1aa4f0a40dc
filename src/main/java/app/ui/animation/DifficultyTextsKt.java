package app.ui.animation;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import bp.k_2;
import app.domain.Action;

import java.util.List;
import java.util.Map;

import np.j_2;

/**
 * Lazy per-difficulty lookups for label text, the leading circle drawable and a numeric level.
 */
public final class DifficultyTextsKt {
    public static final k_2 difficultyLabels;
    public static final k_2 difficultyDrawables;
    public static final k_2 difficultyLevels;

    static {
        k_2 labels = ag.a_2.g(DifficultyLabelMapProvider.instance);
        difficultyLabels = labels;
        k_2 drawables = ag.a_2.g(DifficultyCircleMapProvider.instance);
        difficultyDrawables = drawables;
        k_2 levels = ag.a_2.g(DifficultyLevelMapProvider.instance);
        difficultyLevels = levels;
    }

    public static final void bindDifficulty(final TextView textView, Action.Difficulty difficulty) {
        j_2.f(difficulty, "difficulty");
        Object label = ((Map) difficultyLabels.getValue()).get(difficulty);
        // Throws if the difficulty has no label or circle entry.
        j_2.c(label);
        textView.setText(((Number) label).intValue());
        final Resources resources = textView.getResources();
        Object drawable = ((Map) difficultyDrawables.getValue()).get(difficulty);
        j_2.c(drawable);
        final int drawableRes = ((Number) drawable).intValue();
        ThreadLocal<TypedValue> threadLocal = v4.f_2.a;
        // The circle goes at the start side, which is the left in left-to-right layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(drawableRes, null), null, null, null);
    }

    /**
     * Each range is a start and end index into the text, and style 1 is bold. Ranges outside the
     * text make setSpan throw.
     */
    public static final void setTextWithBoldRanges(final TextView textView, final String str, final List<sp.h_2> list) {
        j_2.f(str, "text");
        j_2.f(list, "boldRanges");
        SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) str);
        for (sp.h_2 boldRange : (Iterable<sp.h_2>) list) {
            append.setSpan(new StyleSpan(1), boldRange.g, boldRange.h, 0);
        }
        textView.setText((CharSequence) append);
    }
}
