package app.ui.animation;

import cp.b0_2;

import app.domain.Action;

import eco.getgreen.R;

import np.l_2;

/**
 * String resources for difficulty names; every difficulty needs an entry or binding throws.
 */
public final class DifficultyLabelMapProvider extends l_2 implements mp.a_2 {
    public static final DifficultyLabelMapProvider instance = new DifficultyLabelMapProvider();

    public DifficultyLabelMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int easyLabel = R.string.easy;
        int moderateLabel = R.string.moderate;
        int proLabel = R.string.pro;
        return b0_2.F(new bp.h_2[]{new bp.h_2(Action.Difficulty.EASY, Integer.valueOf(easyLabel)), new bp.h_2(Action.Difficulty.MODERATE, Integer.valueOf(moderateLabel)), new bp.h_2(Action.Difficulty.PRO, Integer.valueOf(proLabel))});
    }
}
