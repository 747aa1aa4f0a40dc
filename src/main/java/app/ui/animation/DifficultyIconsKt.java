/*
 * Sets an ImageView's drawable from a difficulty by looking up the resource id in a map that is
 * built on first use.
 */
package app.ui.animation;

import android.content.res.Resources;
import android.widget.ImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.domain.Action;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DifficultyIconsKt {
    public static final Lazy difficultyIcons = LazyKt.lazy(DifficultyIconMapProvider.instance);
    /**
     * Built lazily the same way from FrequencyIconMapProvider, which maps all six frequencies.
     */
    public static final Lazy frequencyIcons = LazyKt.lazy(FrequencyIconMapProvider.instance);

    public static final void setDifficultyIcon(ImageView imageView, Action.Difficulty difficulty) {
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Integer num = (Integer) ((Map) difficultyIcons.getValue()).get(difficulty);
        // Throws if the difficulty has no entry; EASY, MODERATE and PRO all have one.
        Intrinsics.checkNotNull(num);
        setIconResource(imageView, num.intValue());
    }

    public static final void setIconResource(ImageView imageView, int resId) {
        Resources resources = imageView.getResources();
        // A null theme loads the drawable without resolving theme attributes.
        imageView.setImageDrawable(resources.getDrawable(resId, null));
    }
}
