/*
 * Builds, when invoked, a map from each of the three action difficulties to a circle drawable
 * resource id.
 */
package app.ui.animation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.domain.Action;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DifficultyCircleMapProvider extends Lambda implements Function0 {
    /**
     * Single shared instance passed to LazyKt.lazy in DifficultyTextsKt; each invoke builds a new
     * map, so the Lazy is what keeps it to one build.
     */
    public static final DifficultyCircleMapProvider instance = new DifficultyCircleMapProvider();

    public DifficultyCircleMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int easyCircle = R.drawable.ic_blue_circle;
        int moderateCircle = R.drawable.ic_yellow_circle;
        int proCircle = R.drawable.ic_red_circle;
        return MapsKt.mapOf(new Pair[]{new Pair(Action.Difficulty.EASY, Integer.valueOf(easyCircle)), new Pair(Action.Difficulty.MODERATE, Integer.valueOf(moderateCircle)), new Pair(Action.Difficulty.PRO, Integer.valueOf(proCircle))});
    }
}
