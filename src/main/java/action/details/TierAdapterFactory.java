/*
 * Stateless singleton factory returning a fresh ImageAdapter on each call; the fragment uses it to
 * back the verification images list.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class TierAdapterFactory extends Lambda implements Function0 {
    public static final TierAdapterFactory INSTANCE =

            new TierAdapterFactory();

    public TierAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ImageAdapter();
    }
}
