/*
 * Kotlin Function0 singleton that builds a new ActionListAdapter on each call; HomeFragment's Lazy
 * calls it once for the active goals list.
 */
package app.goals.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActiveGoalsAdapterFactory extends Lambda implements Function0 {
    public static final ActiveGoalsAdapterFactory INSTANCE = new ActiveGoalsAdapterFactory();

    public ActiveGoalsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionListAdapter();
    }
}
