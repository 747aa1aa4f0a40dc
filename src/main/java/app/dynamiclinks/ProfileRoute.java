/*
 * Route factory for the profile link; it ignores the match content and returns the shared
 * ProfileDetails instance.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class ProfileRoute extends Lambda implements Function1 {
        public static final ProfileRoute instance = new ProfileRoute();

        @Override
        public final Object invoke(Object p1) {
            MatchResult it = (MatchResult) p1;
            // This only rejects a null match; no capture group is read.
            Intrinsics.checkNotNullParameter(it, "it");
            return LinkDetails.ProfileDetails.instance;
        }

        public ProfileRoute() {
            super(1);
        }
    }
