/*
 * Kotlin Function0 singleton that builds a new ActionsAdapter on each call; HomeFragment's Lazy
 * calls it once, so the repeating actions list keeps a single adapter.
 */
package app.goals.ui;

import app.actions2.ActionsAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepeatingActionsAdapterFactory extends Lambda implements Function0 {
    public static final RepeatingActionsAdapterFactory INSTANCE = new RepeatingActionsAdapterFactory();

    public RepeatingActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionsAdapter();
    }
}
