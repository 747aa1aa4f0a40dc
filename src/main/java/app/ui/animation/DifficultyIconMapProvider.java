package app.ui.animation;

import cp.b0_2;

import app.domain.Action;

import eco.getgreen.R;

import np.l_2;

/**
 * Maps every difficulty to its icon drawable; this must cover all values or setting a difficulty
 * icon throws.
 */
public final class DifficultyIconMapProvider extends l_2 implements mp.a_2 {
    public static final DifficultyIconMapProvider instance = new DifficultyIconMapProvider();

    public DifficultyIconMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int easyIcon = R.drawable.ic_difficulty_easy;
        int moderateIcon = R.drawable.ic_difficulty_moderate;
        int proIcon = R.drawable.ic_difficulty_pro;
        return b0_2.F(new bp.h_2[]{new bp.h_2(Action.Difficulty.EASY, Integer.valueOf(easyIcon)), new bp.h_2(Action.Difficulty.MODERATE, Integer.valueOf(moderateIcon)), new bp.h_2(Action.Difficulty.PRO, Integer.valueOf(proIcon))});
    }
}
