package app.goals.ui;

import mp.a_2;
import np.l_2;

/**
 * Builds the active actions ActionAdapter on first access.
 */
public final class ActiveActionsAdapterFactory extends l_2 implements a_2 {
    public static final ActiveActionsAdapterFactory INSTANCE = new ActiveActionsAdapterFactory();

    public ActiveActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionAdapter();
    }
}
