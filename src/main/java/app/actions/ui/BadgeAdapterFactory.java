/*
 * Creates a new BadgeAdapter on each invoke; ProfileFragment wraps the shared INSTANCE in a lazy,
 * so each fragment instance keeps one badge adapter.
 */
package app.actions.ui;

import app.core3.BadgeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BadgeAdapterFactory extends Lambda implements Function0 {
    public static final BadgeAdapterFactory INSTANCE = new BadgeAdapterFactory();

    public BadgeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BadgeAdapter();
    }

}
