/*
 * Builds, when invoked, a map from the difficulties to integers: EASY 1, MODERATE 4, PRO 8.
 */
package app.ui.animation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.domain.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DifficultyLevelMapProvider extends Lambda implements Function0 {
    /**
     * Single shared instance wrapped in a Lazy by DifficultyTextsKt, so the map is built once.
     */
    public static final DifficultyLevelMapProvider instance = new DifficultyLevelMapProvider();

    public DifficultyLevelMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MapsKt.mapOf(new Pair[]{new Pair(Action.Difficulty.EASY, Integer.valueOf(1)), new Pair(Action.Difficulty.MODERATE, Integer.valueOf(4)), new Pair(Action.Difficulty.PRO, Integer.valueOf(8))});
    }
}
