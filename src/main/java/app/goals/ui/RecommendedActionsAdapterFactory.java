/*
 * Kotlin Function0 singleton that builds a new CardAdapter on each call; HomeFragment's Lazy calls
 * it once, so the recommended actions list keeps a single adapter.
 */
package app.goals.ui;

import app.actions.ui2.CardAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendedActionsAdapterFactory extends Lambda implements Function0 {
    public static final RecommendedActionsAdapterFactory INSTANCE = new RecommendedActionsAdapterFactory();

    public RecommendedActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CardAdapter();
    }
}
