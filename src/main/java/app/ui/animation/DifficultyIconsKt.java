package app.ui.animation;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.ImageView;

import bp.k_2;
import app.domain.Action;

import java.util.Map;

import np.j_2;

public final class DifficultyIconsKt {
    /**
     * Both maps are built lazily on first use, not at class load.
     */
    public static final k_2 difficultyIcons = ag.a_2.g(DifficultyIconMapProvider.instance);
    public static final k_2 frequencyIcons = ag.a_2.g(FrequencyIconMapProvider.instance);

    public static final void setDifficultyIcon(ImageView imageView, Action.Difficulty difficulty) {
        j_2.f(difficulty, "difficulty");
        Integer num = (Integer) ((Map) difficultyIcons.getValue()).get(difficulty);
        // Fails here if a difficulty has no icon entry, so a new enum value needs a map entry.
        j_2.c(num);
        setIconResource(imageView, num.intValue());
    }

    /**
     * The drawable is resolved with no theme, so theme attributes inside it are not applied.
     */
    public static final void setIconResource(ImageView imageView, int resId) {
        Resources resources = imageView.getResources();
        ThreadLocal<TypedValue> threadLocal = v4.f_2.a;
        imageView.setImageDrawable(resources.getDrawable(resId, null));
    }
}
