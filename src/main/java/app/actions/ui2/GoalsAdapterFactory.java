/*
 * Supplies a new ActionListAdapter on each call; ExploreFragment wraps the INSTANCE in a lazy, so
 * each fragment holds one goals adapter.
 */
package app.actions.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.goals.ui.ActionListAdapter;

public final class GoalsAdapterFactory extends Lambda implements Function0 {
    public static final GoalsAdapterFactory INSTANCE = new GoalsAdapterFactory();

    public GoalsAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ActionListAdapter();
    }
}
