package app.goals.ui;

import app.actions2.ActionsAdapter;
import mp.a_2;
import np.l_2;

/**
 * Builds the repeating actions ActionsAdapter on first access.
 */
public final class RepeatingActionsAdapterFactory extends l_2 implements a_2 {
    public static final RepeatingActionsAdapterFactory INSTANCE = new RepeatingActionsAdapterFactory();

    public RepeatingActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionsAdapter();
    }
}
