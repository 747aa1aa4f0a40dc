/*
 * Names the screens from which the subscription overview can be opened and converts each to and
 * from its analytics source singleton. fromAnalyticsSource tests the given source for equality
 * against each known singleton in turn, while toAnalyticsSource switches on the constant. Both
 * throw NoWhenBranchMatchedException when no branch matches, so adding a constant or an analytics
 * source needs a new branch in both methods.
 */
package app.subscriptions.overview;

import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewDeepLinkSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewDialogSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewRenraRioSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewOtherUserProfileSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewPrivateProfileSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewProjectDetailsSource;
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewProjectsListSource;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen origins of the subscription overview, mapped to and from analytics source singletons; the
 * two mappings are inverses, so a round trip keeps the value.
 */
public enum OverviewSource {
    OVERVIEW_DIALOG,
    OVERVIEW_PROJECTS_LIST,
    OVERVIEW_PROJECT_DETAILS,
    OVERVIEW_PRIVATE_PROFILE,
    OVERVIEW_OTHER_USER_PROFILE,
    /**
     * Pairs with SubscriptionOverviewRenraRioSource in both directions, not with a source of a
     * matching name.
     */
    OVERVIEW_LEAVES_LEDGER,
    OVERVIEW_DEEP_LINK;

    /**
     * Static nested holder for the reverse mapping, callable without an enum constant in hand.
     */
    public static final class OverviewSourceMapper {
        public static OverviewSource fromAnalyticsSource(SubscriptionOverviewSource source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Intrinsics.areEqual is a null-safe equals; a null source has already thrown at the
            // check above.
            if (Intrinsics.areEqual(source, SubscriptionOverviewDialogSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_DIALOG;
            }
            if (Intrinsics.areEqual(source, SubscriptionOverviewRenraRioSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_LEAVES_LEDGER;
            }
            if (Intrinsics.areEqual(source, SubscriptionOverviewProjectDetailsSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_PROJECT_DETAILS;
            }
            if (Intrinsics.areEqual(source, SubscriptionOverviewPrivateProfileSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_PRIVATE_PROFILE;
            }
            if (Intrinsics.areEqual(source, SubscriptionOverviewOtherUserProfileSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_OTHER_USER_PROFILE;
            }
            if (Intrinsics.areEqual(source, SubscriptionOverviewProjectsListSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_PROJECTS_LIST;
            }
            if (Intrinsics.areEqual(source, SubscriptionOverviewDeepLinkSource.INSTANCE)) {
                return OverviewSource.OVERVIEW_DEEP_LINK;
            }
            // Reached by any source other than the seven singletons, e.g. an analytics source
            // added without a branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final SubscriptionOverviewSource toAnalyticsSource() {
        switch (this) {
            case OVERVIEW_DIALOG:
                return SubscriptionOverviewDialogSource.INSTANCE;
            case OVERVIEW_PROJECTS_LIST:
                return SubscriptionOverviewProjectsListSource.INSTANCE;
            case OVERVIEW_PROJECT_DETAILS:
                return SubscriptionOverviewProjectDetailsSource.INSTANCE;
            case OVERVIEW_PRIVATE_PROFILE:
                return SubscriptionOverviewPrivateProfileSource.INSTANCE;
            case OVERVIEW_OTHER_USER_PROFILE:
                return SubscriptionOverviewOtherUserProfileSource.INSTANCE;
            case OVERVIEW_LEAVES_LEDGER:
                return SubscriptionOverviewRenraRioSource.INSTANCE;
            case OVERVIEW_DEEP_LINK:
                return SubscriptionOverviewDeepLinkSource.INSTANCE;
            // None of the seven current constants reaches this; only a constant added to the enum
            // without a case here would.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
