/*
 * Models a user's profile as an immutable value and builds it from network responses.
 * Factory.create reads a ProfileResponse field by field and turns its date strings into LocalDate
 * values. It maps the activity, goal and category lists into domain objects, converts the service
 * code into isPremium and the authentication type into a LoginProvider, and filters optional user
 * group keys into a set of Feature values. equals and hashCode read every field in the same order,
 * which keeps the two consistent.
 */
package app.domain;

import agency.five.getgreen.shared.network.model.UserGroupsResponse;
import agency.five.getgreen.shared.network.model.profile.AchievementResponse;
import agency.five.getgreen.shared.network.model.profile.AuthenticationTypeResponse;
import agency.five.getgreen.shared.network.model.profile.GoalSubResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileActivityResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileLeavesByCategoryResponse;
import agency.five.getgreen.shared.network.model.profile.ProfileResponse;
import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse;

import app.items.HashUtils;
import app.domain.HashCombiner;
import app.views.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDate;

public final class Profile {
    public static final Factory FACTORY = new Factory();
    public final String userGuid;
    public final String username;
    public final String coverImageUrl;
    public final String profileImageUrl;
    public final String nameInitials;
    public final String partnerId;
    public final LocalDate userTierStartDate;
    /**
     * True only when the response's service code is the PREMIUM constant.
     */
    public final boolean isPremium;
    public final LocalDate timeAdded;
    public final String zipCode;
    public final String location;
    public final int totalLeaves;
    public final int totalActions;
    public final int totalBadges;
    public final LocalDate startDate;
    public final LocalDate endDate;
    /**
     * One entry per activity in the response, in response order, each dated from the first ten
     * characters of its timestamp.
     */
    public final List<ProfileActivity> activities;
    public final List<CompletedAction> completedActionsInLastPeriod;
    public final List<Achievement> recentlyCompletedGoals;
    public final int leavesInLastPeriod;
    public final int leavesThisMonth;
    public final List<ProfileLeavesByCategory> leavesByCategory;
    /**
     * One of the four LoginProvider constants when built by Factory.create.
     */
    public final LoginProvider authenticationType;
    /**
     * Feature values whose keys appeared in the response's user groups; when the groups were
     * absent, Factory.create stores an empty set, not null.
     */
    public final Set<Feature> userFeatureGroups;

    /**
     * Of the eight String parameters, all except profileImageUrl are null-checked; profileImageUrl
     * may be null and hashCode allows for it. The dates, lists, authenticationType and
     * userFeatureGroups are stored without any check.
     */
    public Profile(String userGuid, String username, String coverImageUrl, String profileImageUrl, String nameInitials, String partnerId, LocalDate userTierStartDate, boolean isPremium, LocalDate timeAdded, String zipCode, String location, int totalLeaves, int totalActions, int totalBadges, LocalDate startDate, LocalDate endDate, List<ProfileActivity> activities, List<CompletedAction> completedActionsInLastPeriod, List<Achievement> recentlyCompletedGoals, int leavesInLastPeriod, int leavesThisMonth, List<ProfileLeavesByCategory> leavesByCategory, LoginProvider authenticationType, Set<? extends Feature> userFeatureGroups) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(coverImageUrl, "coverImageUrl");
        Intrinsics.checkNotNullParameter(nameInitials, "nameInitials");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(location, "location");
        this.userGuid = userGuid;
        this.username = username;
        this.coverImageUrl = coverImageUrl;
        this.profileImageUrl = profileImageUrl;
        this.nameInitials = nameInitials;
        this.partnerId = partnerId;
        this.userTierStartDate = userTierStartDate;
        this.isPremium = isPremium;
        this.timeAdded = timeAdded;
        this.zipCode = zipCode;
        this.location = location;
        this.totalLeaves = totalLeaves;
        this.totalActions = totalActions;
        this.totalBadges = totalBadges;
        this.startDate = startDate;
        this.endDate = endDate;
        this.activities = activities;
        this.completedActionsInLastPeriod = completedActionsInLastPeriod;
        this.recentlyCompletedGoals = recentlyCompletedGoals;
        this.leavesInLastPeriod = leavesInLastPeriod;
        this.leavesThisMonth = leavesThisMonth;
        this.leavesByCategory = leavesByCategory;
        this.authenticationType = authenticationType;
        // The unchecked cast stores the caller's set object itself under the Set<Feature> type.
        // Reads are sound because every element is a Feature.
        this.userFeatureGroups = (Set<Feature>) userFeatureGroups;
    }

    @Override
    public int hashCode() {
        // Folds every field into one value in declaration order, passing 31 as the multiplier.
        // profileImageUrl contributes 0 when null, but the dates, authenticationType and
        // userFeatureGroups have hashCode called on them directly, so hashing needs them non-null.
        int result = userGuid.hashCode() * 31;
        result = HashCombiner.combineHash(username, result, 31);
        result = HashCombiner.combineHash(coverImageUrl, result, 31);
        result = (result + (profileImageUrl == null ? 0 : profileImageUrl.hashCode())) * 31;
        result = HashCombiner.combineHash(nameInitials, result, 31);
        result = HashCombiner.combineHash(partnerId, result, 31);
        result = (userTierStartDate.hashCode() + result) * 31;
        result = (result + (isPremium ? 1 : 0)) * 31;
        result = (timeAdded.hashCode() + result) * 31;
        result = HashCombiner.combineHash(zipCode, result, 31);
        result = HashCombiner.combineHash(location, result, 31);
        result = HashUtils.combineHash(totalLeaves, result, 31);
        result = HashUtils.combineHash(totalActions, result, 31);
        result = HashUtils.combineHash(totalBadges, result, 31);
        result = (startDate.hashCode() + result) * 31;
        result = (endDate.hashCode() + result) * 31;
        result = HashCombiner.combineHash(activities, result, 31);
        result = HashCombiner.combineHash(completedActionsInLastPeriod, result, 31);
        result = HashCombiner.combineHash(recentlyCompletedGoals, result, 31);
        result = HashUtils.combineHash(leavesInLastPeriod, result, 31);
        result = HashUtils.combineHash(leavesThisMonth, result, 31);
        result = HashCombiner.combineHash(leavesByCategory, result, 31);
        result = (authenticationType.hashCode() + result) * 31;
        return userFeatureGroups.hashCode() + result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field in declaration order and stops at the first difference. Strings,
        // dates, lists and the feature set go through areEqual, which treats two nulls as equal;
        // primitives and authenticationType are compared with !=.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) o;
        if (!Intrinsics.areEqual(userGuid, other.userGuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverImageUrl, other.coverImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileImageUrl, other.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(nameInitials, other.nameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(partnerId, other.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userTierStartDate, other.userTierStartDate)) {
            return false;
        }
        if (isPremium != other.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(timeAdded, other.timeAdded)) {
            return false;
        }
        if (!Intrinsics.areEqual(zipCode, other.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (totalLeaves != other.totalLeaves) {
            return false;
        }
        if (totalActions != other.totalActions) {
            return false;
        }
        if (totalBadges != other.totalBadges) {
            return false;
        }
        if (!Intrinsics.areEqual(startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(activities, other.activities)) {
            return false;
        }
        if (!Intrinsics.areEqual(completedActionsInLastPeriod, other.completedActionsInLastPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(recentlyCompletedGoals, other.recentlyCompletedGoals)) {
            return false;
        }
        if (leavesInLastPeriod != other.leavesInLastPeriod) {
            return false;
        }
        if (leavesThisMonth != other.leavesThisMonth) {
            return false;
        }
        if (!Intrinsics.areEqual(leavesByCategory, other.leavesByCategory)) {
            return false;
        }
        // LoginProvider values are compared by reference; Factory.create only ever assigns one of
        // its constants.
        if (authenticationType != other.authenticationType) {
            return false;
        }
        if (!Intrinsics.areEqual(userFeatureGroups, other.userFeatureGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Concatenates every field; the lists and the set print through their own toString.
        return "Profile(userGuid=" + userGuid + ", username=" + username + ", coverImageUrl=" + coverImageUrl + ", profileImageUrl=" + profileImageUrl
                + ", nameInitials=" + nameInitials + ", partnerId=" + partnerId + ", userTierStartDate=" + userTierStartDate + ", isPremium=" + isPremium
                + ", timeAdded=" + timeAdded + ", zipCode=" + zipCode + ", location=" + location + ", totalLeaves=" + totalLeaves + ", totalActions="
                + totalActions + ", totalBadges=" + totalBadges + ", startDate=" + startDate + ", endDate=" + endDate + ", activities=" + activities
                + ", completedActionsInLastPeriod=" + completedActionsInLastPeriod + ", recentlyCompletedGoals=" + recentlyCompletedGoals + ", leavesInLastPeriod=" + leavesInLastPeriod
                + ", leavesThisMonth=" + leavesThisMonth + ", leavesByCategory=" + leavesByCategory + ", authenticationType=" + authenticationType
                + ", userFeatureGroups=" + userFeatureGroups + ")";
    }

    public static final class Factory {

        /**
         * profileResponse must be non-null, while userGroupsResponse may be null and then yields
         * an empty feature set. Nested entries are validated as they are mapped, so a malformed
         * activity, goal, category or authentication type throws and no Profile is returned.
         */
        public static Profile create(ProfileResponse profileResponse, UserGroupsResponse userGroupsResponse) {
            Intrinsics.checkNotNullParameter(profileResponse, "profileResponse");
            String userGuid = profileResponse.userGuid;
            String username = profileResponse.userName;
            String coverImageUrl = profileResponse.backgroundImage;
            String profileImageUrl = profileResponse.profileImage;
            String nameInitials = profileResponse.nameInitial;
            String partnerId = profileResponse.partnerCode;
            // Top-level dates go through ViewBindings.toLocalDate, whereas each activity below
            // parses its own timestamp inline.
            LocalDate userTierStartDate = ViewBindings.toLocalDate(profileResponse.userTierStartDate);

            boolean isPremium = true;
            // Reference comparison against PREMIUM: any other code, including null, leaves
            // isPremium false.
            if (profileResponse.userServiceCode != ServiceCodeResponse.PREMIUM) {
                isPremium = false;
            }

            LocalDate timeAdded = ViewBindings.toLocalDate(profileResponse.timeAdded);
            String zipCode = profileResponse.zipCode;
            String location = profileResponse.location;
            int totalLeaves = profileResponse.totalLeaves;
            int totalActions = profileResponse.totalActions;
            int totalBadges = profileResponse.totalBadges;
            LocalDate startDate = ViewBindings.toLocalDate(profileResponse.startDate);
            LocalDate endDate = ViewBindings.toLocalDate(profileResponse.endDate);
            Iterable<ProfileActivityResponse> activityResponses = profileResponse.activities;
            // collectionSizeOrDefault uses the size as the initial capacity when the Iterable is a
            // Collection, and 10 otherwise; it only affects allocation.
            ArrayList<ProfileActivity> activities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityResponses, 10));
            for (ProfileActivityResponse profileActivityResponse : activityResponses) {
                Intrinsics.checkNotNullParameter(profileActivityResponse, "profileActivityResponse");
                String isoTimestamp = profileActivityResponse.date;
                Intrinsics.checkNotNullParameter(isoTimestamp, "isoTimestamp");
                LocalDate.Companion companion = LocalDate.Companion;
                // Keeps only the leading year-month-day part of the timestamp, so the time of day
                // is dropped. A string shorter than ten characters makes substring throw, and a
                // prefix that is not an ISO date makes parse throw.
                String date = isoTimestamp.substring(0, 10);
                Intrinsics.checkNotNullExpressionValue(date, "this as java.lang.String…ing(startIndex, endIndex)");
                activities.add(new ProfileActivity(companion.parse(date), profileActivityResponse.active, profileActivityResponse.inRange, profileActivityResponse.leafValue));
            }
            List<CompletedAction> completedActionsInLastPeriod = ViewBindings.toArrayList(profileResponse.activityActions);
            Iterable<AchievementResponse> goalResponses = profileResponse.completedGoals;
            // Keeps the order of completed goals. Each becomes an Achievement from the goal's id
            // and name plus the badge's image URL, so every entry needs both goal and badge
            // present.
            ArrayList<Achievement> recentlyCompletedGoals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goalResponses, 10));
            for (AchievementResponse achievementResponse : goalResponses) {
                Intrinsics.checkNotNullParameter(achievementResponse, "achievementResponse");
                GoalSubResponse goal = achievementResponse.goal;
                recentlyCompletedGoals.add(new Achievement(goal.id, goal.name, achievementResponse.badge.imageUrl));
            }
            int leavesInLastPeriod = profileResponse.activityLeaves;
            int leavesThisMonth = profileResponse.leavesThisMonth;
            Iterable<ProfileLeavesByCategoryResponse> categoryResponses = profileResponse.activityCategories;
            // Each category entry is copied with its category and leaf value unchanged, in
            // response order.
            ArrayList<ProfileLeavesByCategory> leavesByCategory = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryResponses, 10));
            for (ProfileLeavesByCategoryResponse leavesByCategoryResponse : categoryResponses) {
                Intrinsics.checkNotNullParameter(leavesByCategoryResponse, "leavesByCategoryResponse");
                leavesByCategory.add(new ProfileLeavesByCategory(leavesByCategoryResponse.category, leavesByCategoryResponse.leafValue));
            }
            AuthenticationTypeResponse authenticationTypeResponse = profileResponse.authenticationType;
            Intrinsics.checkNotNullParameter(authenticationTypeResponse, "authenticationTypeResponse");
            // response constants map to login providers by declaration order
            LoginProvider authenticationType;
            // Because the match is on ordinal, adding or reordering constants in
            // AuthenticationTypeResponse changes which provider is chosen. Any ordinal past 3
            // throws NoWhenBranchMatchedException.
            switch (authenticationTypeResponse.ordinal()) {
                case 0:
                    authenticationType = LoginProvider.PASSWORD;
                    break;
                case 1:
                    authenticationType = LoginProvider.GOOGLE;
                    break;
                case 2:
                    authenticationType = LoginProvider.FACEBOOK;
                    break;
                case 3:
                    authenticationType = LoginProvider.APPLE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Set<Feature> featureSet = null;
            List<String> groups;
            // The assignment inside the condition reads groups once. A null response or a null
            // groups list skips matching and leaves featureSet null.
            if (userGroupsResponse != null && (groups = userGroupsResponse.groups) != null) {
                ArrayList<Feature> features = new ArrayList<>();
                for (String group : groups) {
                    Intrinsics.checkNotNullParameter(group, "string");
                    // group keys without a matching feature are skipped
                    Feature match = null;
                    // Linear search over all Feature constants that takes the first one whose key
                    // equals the group string, so the cost grows with groups times features.
                    for (Feature feature : Feature.values()) {
                        if (Intrinsics.areEqual(feature.key, group)) {
                            match = feature;
                            break;
                        }
                    }
                    if (match != null) {
                        features.add(match);
                    }
                }
                // toSet drops duplicates: for groups "x", "x", "y", where only "x" matches a
                // feature key, the result is a one-element set.
                featureSet = CollectionsKt.toSet(features);
            }
            Set<Feature> userFeatureGroups = featureSet;
            // Turns the absent-groups case into an empty set, so a Profile from this factory
            // always has a non-null userFeatureGroups.
            if (userFeatureGroups == null) {
                userFeatureGroups = SetsKt.emptySet();
            }
            // All values are gathered before construction, so the constructor's null checks run on
            // the finished set. A null among the seven checked strings from the response fails
            // here.
            return new Profile(userGuid, username, coverImageUrl, profileImageUrl, nameInitials, partnerId, userTierStartDate, isPremium, timeAdded, zipCode, location, totalLeaves, totalActions, totalBadges, startDate, endDate, activities, completedActionsInLastPeriod, recentlyCompletedGoals, leavesInLastPeriod, leavesThisMonth, leavesByCategory, authenticationType, userFeatureGroups);
        }
    }
}
