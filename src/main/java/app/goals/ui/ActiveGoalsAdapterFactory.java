package app.goals.ui;

import mp.a_2;
import np.l_2;

/**
 * Builds the active goals ActionListAdapter on first access.
 */
public final class ActiveGoalsAdapterFactory extends l_2 implements a_2 {
    public static final ActiveGoalsAdapterFactory INSTANCE = new ActiveGoalsAdapterFactory();

    public ActiveGoalsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionListAdapter();
    }
}
