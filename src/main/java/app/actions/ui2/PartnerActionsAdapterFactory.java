/*
 * Supplies a new CardAdapter on each call; ExploreFragment wraps the INSTANCE in a lazy to get one
 * partner-list adapter per fragment.
 */
package app.actions.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PartnerActionsAdapterFactory extends Lambda implements Function0 {
    public static final PartnerActionsAdapterFactory INSTANCE = new PartnerActionsAdapterFactory();

    public PartnerActionsAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new CardAdapter();
    }
}
