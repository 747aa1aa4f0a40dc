package app.goals.ui;

import app.actions.ui2.CardAdapter;
import mp.a_2;
import np.l_2;

/**
 * Builds the recommended actions CardAdapter on first access.
 */
public final class RecommendedActionsAdapterFactory extends l_2 implements a_2 {
    public static final RecommendedActionsAdapterFactory INSTANCE = new RecommendedActionsAdapterFactory();

    public RecommendedActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CardAdapter();
    }
}
