package app.ui.animation;

import cp.b0_2;

import app.domain.Action;

import eco.getgreen.R;

import np.l_2;

/**
 * Colored circle shown before a difficulty label: blue for easy, yellow for moderate, red for pro.
 */
public final class DifficultyCircleMapProvider extends l_2 implements mp.a_2 {
    public static final DifficultyCircleMapProvider instance = new DifficultyCircleMapProvider();

    public DifficultyCircleMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int easyCircle = R.drawable.ic_blue_circle;
        int moderateCircle = R.drawable.ic_yellow_circle;
        int proCircle = R.drawable.ic_red_circle;
        return b0_2.F(new bp.h_2[]{new bp.h_2(Action.Difficulty.EASY, Integer.valueOf(easyCircle)), new bp.h_2(Action.Difficulty.MODERATE, Integer.valueOf(moderateCircle)), new bp.h_2(Action.Difficulty.PRO, Integer.valueOf(proCircle))});
    }
}
