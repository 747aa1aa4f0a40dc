/*
 * Kotlin Function0 singleton that builds a new ActionAdapter on each call; HomeFragment's Lazy
 * calls it once for the active actions list.
 */
package app.goals.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActiveActionsAdapterFactory extends Lambda implements Function0 {
    public static final ActiveActionsAdapterFactory INSTANCE = new ActiveActionsAdapterFactory();

    public ActiveActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionAdapter();
    }
}
