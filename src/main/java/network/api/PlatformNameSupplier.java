/*
 * No-argument lambda that looks up the index of the configured platform and returns one of two
 * fixed platform names for index 0 or 1.
 */
package network.api;

import app.core5.ApiConfig;
import onboarding.PlatformIndex;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlatformNameSupplier extends Lambda implements Function0 {
    public final ApiConfig apiConfig;

    public PlatformNameSupplier(ApiConfig apiConfig) {
        super(0);
        this.apiConfig = apiConfig;
    }

    @Override // Function0
    public final Object invoke() {
        int ordinal = PlatformIndex.indexOf(this.apiConfig.getPlatform());
        if (ordinal == 0) {
            return "APPLE";
        }
        if (ordinal == 1) {
            return "GOOGLE";
        }
        // Any index other than 0 or 1 throws NoWhenBranchMatchedException instead of returning a
        // name.
        throw new NoWhenBranchMatchedException();
    }
}
