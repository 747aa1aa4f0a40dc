/*
 * Creates a new ProfileCategoryAdapter on each invoke; ProfileFragment wraps the shared INSTANCE
 * in a lazy, so each fragment keeps one leaves adapter.
 */
package app.actions.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeavesAdapterFactory extends Lambda implements Function0 {
    public static final LeavesAdapterFactory INSTANCE = new LeavesAdapterFactory();

    public LeavesAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ProfileCategoryAdapter();
    }

}
