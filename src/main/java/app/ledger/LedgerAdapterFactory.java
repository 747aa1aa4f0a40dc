/*
 * Singleton initializer for LedgerFragment's lazy adapter; each invoke builds a new LedgerAdapter,
 * and Lazy calls it once per fragment.
 */
package app.ledger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LedgerAdapterFactory extends Lambda implements Function0 {
    public static final LedgerAdapterFactory instance = new LedgerAdapterFactory();

    public LedgerAdapterFactory() {
        super(0);
    }

    public final Object invoke() {
        return new LedgerAdapter();
    }
}
