/*
 * Route factory that builds ProjectDetails from a project link match, using capture group 1 as the
 * id.
 */
package app.dynamiclinks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class ProjectRoute extends Lambda implements Function1 {
        public static final ProjectRoute instance = new ProjectRoute();

        @Override
        public final Object invoke(Object p1) {
            MatchResult it = (MatchResult) p1;
            Intrinsics.checkNotNullParameter(it, "match");
            // For ".../project/abc" group 1 is "abc", the whole text after the prefix.
            final String id = (String) it.getDestructured().getMatch().getGroupValues().get(1);
            return new LinkDetails.ProjectDetails(id);
        }

        public ProjectRoute() {
            super(1);
        }
    }
