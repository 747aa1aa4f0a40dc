/*
 * Stateless singleton callable that returns a new SupportersAdapter on each invoke;
 * SupportersFragment's lazy calls it once, so the fragment keeps a single adapter.
 */
package app.projects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SupportersAdapterFactory extends Lambda implements Function0 {
    public static final SupportersAdapterFactory INSTANCE = new SupportersAdapterFactory();

    public SupportersAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SupportersAdapter();
    }
}
