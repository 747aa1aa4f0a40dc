/*
 * Route factory that turns a match of the action link pattern into ActionDetails carrying the
 * captured id.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class ActionRoute extends Lambda implements Function1 {
        public static final ActionRoute instance = new ActionRoute();

        @Override
        public final Object invoke(Object p1) {
            MatchResult it = (MatchResult) p1;
            Intrinsics.checkNotNullParameter(it, "match");

            // Group 1 is the first capture, the text after "/action/": for ".../action/42" the id
            // is "42".
            final String id = (String) it.getDestructured().getMatch().getGroupValues().get(1);
            return new LinkDetails.ActionDetails(id);
        }

        public ActionRoute() {
            super(1);
        }
    }
