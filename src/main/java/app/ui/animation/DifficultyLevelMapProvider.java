package app.ui.animation;

import cp.b0_2;

import app.domain.Action;

import np.l_2;

/**
 * Numeric level per difficulty, 1, 4 and 8, which are raw numbers rather than resource ids.
 */
public final class DifficultyLevelMapProvider extends l_2 implements mp.a_2 {
    public static final DifficultyLevelMapProvider instance = new DifficultyLevelMapProvider();

    public DifficultyLevelMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return b0_2.F(new bp.h_2[]{new bp.h_2(Action.Difficulty.EASY, Integer.valueOf(1)), new bp.h_2(Action.Difficulty.MODERATE, Integer.valueOf(4)), new bp.h_2(Action.Difficulty.PRO, Integer.valueOf(8))});
    }
}
