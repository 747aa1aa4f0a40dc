/*
 * Stateless singleton factory returning a fresh ProjectTierAdapter on each call; the fragment uses
 * it to back the project tiers list.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class VerificationAdapterFactory extends Lambda implements Function0 {
    public static final VerificationAdapterFactory INSTANCE =

            new VerificationAdapterFactory();

    public VerificationAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ProjectTierAdapter();
    }
}
