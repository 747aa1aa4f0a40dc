/*
 * Route factory that builds GoalDetails from a goal link match, using capture group 1 as the id.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class GoalRoute extends Lambda implements Function1 {
        public static final GoalRoute instance = new GoalRoute();

        @Override
        public final Object invoke(Object p1) {
            MatchResult it = (MatchResult) p1;
            Intrinsics.checkNotNullParameter(it, "match");
            // For ".../goal/7" group 1 is "7", while group 0 would be the whole matched URL.
            final String id = (String) it.getDestructured().getMatch().getGroupValues().get(1);
            return new LinkDetails.GoalDetails(id);
        }

        public GoalRoute() {
            super(1);
        }
    }
