/*
 * Supplies a new CardAdapter on each call; ExploreFragment wraps the INSTANCE in a lazy to get one
 * recommended-list adapter per fragment.
 */
package app.actions.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendedActionsAdapterFactory extends Lambda implements Function0 {
    public static final RecommendedActionsAdapterFactory INSTANCE = new RecommendedActionsAdapterFactory();

    public RecommendedActionsAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new CardAdapter();
    }
}
