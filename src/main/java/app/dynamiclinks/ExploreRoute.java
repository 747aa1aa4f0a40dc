/*
 * Route factory for the explore link; it ignores the match content and always returns the shared
 * ExploreDetails instance, so every explore match yields the same object.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class ExploreRoute extends Lambda implements Function1 {
        public static final ExploreRoute instance = new ExploreRoute();

        @Override
        public final Object invoke(Object p1) {
            MatchResult it = (MatchResult) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            return LinkDetails.ExploreDetails.instance;
        }

        public ExploreRoute() {
            super(1);
        }
    }
