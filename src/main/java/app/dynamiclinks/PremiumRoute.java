/*
 * Route factory for the premium link; it ignores the match content and returns the shared
 * PremiumDetails instance.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class PremiumRoute extends Lambda implements Function1 {
        public static final PremiumRoute instance = new PremiumRoute();

        @Override
        public final Object invoke(Object p1) {
            MatchResult it = (MatchResult) p1;
            // This only rejects a null match; no capture group is read.
            Intrinsics.checkNotNullParameter(it, "it");
            return LinkDetails.PremiumDetails.instance;
        }

        public PremiumRoute() {
            super(1);
        }
    }
