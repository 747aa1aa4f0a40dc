/*
 * Describes which step of the subscription flow to show: an overview carrying an analytics source,
 * a confirmation step, or an empty state. Unlike the other state types here, it does not extend
 * Outcome. Its private constructor keeps every variant nested.
 */
package app.subscription.flow;

import app.analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public abstract class OverviewState {

    public static final class Overview extends OverviewState {

        public final AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource source;

        public final String toString() {
            return "Overview(source=" + this.source + ")";
        }

        public Overview(AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource source) {
            super();
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof Overview))
                return false;
            // Two Overview values are equal when their sources are equal, and hashCode uses the
            // same field, so the two stay consistent.
            OverviewState.Overview overview = (OverviewState.Overview) obj;
            if (!Intrinsics.areEqual(source, overview.source))
                return false;
            return true;
        }

        public final int hashCode() {
            return this.source.hashCode();
        }
    }

    /**
     * The confirmation step of the subscription flow; compare with INSTANCE.
     */
    public static final class Confirmation extends OverviewState {

        public static final OverviewState.Confirmation INSTANCE = new OverviewState.Confirmation();

        private Confirmation() {

        }
    }

    public static final class Empty extends OverviewState {

        /**
         * Like Confirmation, Empty has one instance and no equals, so it is matched by identity.
         */
        public static final OverviewState.Empty INSTANCE = new OverviewState.Empty();

        private Empty() {

        }
    }

    private OverviewState() {

    }
}
