/*
 * Builds, when invoked, a map from each of the three action difficulties to its icon drawable
 * resource id.
 */
package app.ui.animation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.domain.Action;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DifficultyIconMapProvider extends Lambda implements Function0 {
    /**
     * Single shared instance wrapped by DifficultyIconsKt in a Lazy; each invoke makes a new map,
     * so the map is built once only through that Lazy.
     */
    public static final DifficultyIconMapProvider instance = new DifficultyIconMapProvider();

    public DifficultyIconMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int easyIcon = R.drawable.ic_difficulty_easy;
        int moderateIcon = R.drawable.ic_difficulty_moderate;
        int proIcon = R.drawable.ic_difficulty_pro;
        return MapsKt.mapOf(new Pair[]{new Pair(Action.Difficulty.EASY, Integer.valueOf(easyIcon)), new Pair(Action.Difficulty.MODERATE, Integer.valueOf(moderateIcon)), new Pair(Action.Difficulty.PRO, Integer.valueOf(proIcon))});
    }
}
