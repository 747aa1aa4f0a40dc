/*
 * Builds, when invoked, a map from each of the three action difficulties to its label string
 * resource id.
 */
package app.ui.animation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.domain.Action;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DifficultyLabelMapProvider extends Lambda implements Function0 {
    /**
     * Single shared instance wrapped by DifficultyTextsKt in a Lazy, so the map is made once on
     * first access even though each invoke builds a new one.
     */
    public static final DifficultyLabelMapProvider instance = new DifficultyLabelMapProvider();

    public DifficultyLabelMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int easyLabel = R.string.easy;
        int moderateLabel = R.string.moderate;
        int proLabel = R.string.pro;
        return MapsKt.mapOf(new Pair[]{new Pair(Action.Difficulty.EASY, Integer.valueOf(easyLabel)), new Pair(Action.Difficulty.MODERATE, Integer.valueOf(moderateLabel)), new Pair(Action.Difficulty.PRO, Integer.valueOf(proLabel))});
    }
}
