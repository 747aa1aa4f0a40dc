/*
 * Creates a new ActionAdapter on each invoke; ProfileFragment wraps the shared INSTANCE in a lazy,
 * so each fragment builds one adapter.
 */
package app.actions.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionsAdapterFactory extends Lambda implements Function0 {
    public static final ActionsAdapterFactory INSTANCE = new ActionsAdapterFactory();

    public ActionsAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActionAdapter();
    }

}
