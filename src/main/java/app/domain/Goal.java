/*
 * Turns a network GoalResponse into an immutable Goal and gives Goal value equality, hashing and a
 * text form. GoalMapper.fromResponse copies the goal's text fields and bonus leaves, takes the
 * badge URL from the response's badge, maps each action entry to a MissionStatus by its status
 * ordinal, and maps the response status to the int status 1, 2 or 3. equals, hashCode and toString
 * all read the same nine fields.
 */
package app.domain;

import agency.five.getgreen.shared.network.model.goals.GoalActionResponse;
import agency.five.getgreen.shared.network.model.goals.GoalResponse;
import agency.five.getgreen.shared.network.model.goals.GoalStatusResponse;
import agency.five.getgreen.shared.network.model.goals.GoalSubResponse;
import app.items.HashUtils;
import app.domain.HashCombiner;
import app.util.TextFormatter;
import checks.ValueChecker;
import app.views.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import support.IntEnums;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Immutable goal; when built by GoalMapper, status is 1, 2 or 3 and actionStatuses follows the
 * response's action order.
 */
public final class Goal {
    public final List<MissionStatus> actionStatuses;
    public final int bonusLeaves;
    public final String badgeUrl;
    public final int completedCount;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final int status;

    public static final class GoalMapper {
        /**
         * Throws NoWhenBranchMatchedException for an action status ordinal above 2 or a goal
         * status ordinal above 3, and fails the null check when a completed action has no
         * completedTime.
         */
        public static Goal fromResponse(GoalResponse goalResponse) {
            MissionStatus missionStatus;
            Intrinsics.checkNotNullParameter(goalResponse, "goalResponse");
            GoalSubResponse goalSubResponse = goalResponse.goal;
            String str = goalSubResponse.id;
            String str2 = goalSubResponse.name;
            String str3 = goalSubResponse.description;
            String str4 = goalSubResponse.imageUrl;
            String str5 = goalResponse.badge.badgeUrl;
            int i = goalSubResponse.bonusLeaves;
            Iterable<GoalActionResponse> iterable = (Iterable) goalResponse.actions;
            // collectionSizeOrDefault presizes the list to the actions' size when they form a
            // Collection, otherwise to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                GoalActionResponse goalActionResponse = (GoalActionResponse) it.next();
                String str6 = goalActionResponse.actionId;
                // Ordinal 0 gives Inactive, 1 Active and 2 Completed; each status keeps the action
                // id.
                int ordinal = goalActionResponse.status.ordinal();
                if (ordinal == 0) {
                    missionStatus = new MissionStatus.Inactive(str6);
                } else if (ordinal == 1) {
                    missionStatus = new MissionStatus.Active(str6);
                } else if (ordinal == 2) {
                    // Only completed actions read completedTime, and checkNotNull throws if it is
                    // null before ViewBindings.toLocalDate parses it. For example, an entry with
                    // ordinal 2 and completedCount 3 becomes Completed(actionId, 3, parsed date).
                    String str7 = goalActionResponse.completedTime;
                    Intrinsics.checkNotNull(str7);
                    missionStatus = new MissionStatus.Completed(str6, goalActionResponse.completedCount, ViewBindings.toLocalDate(str7));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList.add(missionStatus);
            }
            GoalStatusResponse goalStatusResponse = goalResponse.status;
            Intrinsics.checkNotNullParameter(goalStatusResponse, "goalStatusResponse");
            // The first two response statuses map to the same goal status
            int statusOrdinal = goalStatusResponse.ordinal();
            int status;
            // Ordinal 0 or 1 gives status 1, ordinal 2 gives 2 and ordinal 3 gives 3.
            if (statusOrdinal == 0 || statusOrdinal == 1) {
                status = 1;
            } else if (statusOrdinal == 2) {
                status = 2;
            } else if (statusOrdinal == 3) {
                status = 3;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The goal's completedCount comes from the outer response, not from the per-action
            // counts.
            int i2 = goalResponse.completedCount;
            return new Goal(str, str2, str3, str4, str5, i, arrayList, status, i2);
        }
    }

    /**
     * Parameter order is id, name, description, imageUrl, badgeUrl, bonusLeaves, actionStatuses,
     * status, completedCount, matching the call in fromResponse; status goes through
     * ValueChecker.checkNotUnset.
     */
    public Goal(String str, String str2, String str3, String str4, String str5, int i, List list, int i2, int i3) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "description");
        Intrinsics.checkNotNullParameter(str4, "imageUrl");
        Intrinsics.checkNotNullParameter(str5, "badgeUrl");
        ValueChecker.checkNotUnset(i2, "status");
        this.id = str;
        this.name = str2;
        this.description = str3;
        this.imageUrl = str4;
        this.badgeUrl = str5;
        this.bonusLeaves = i;
        this.actionStatuses = list;
        this.status = i2;
        this.completedCount = i3;
    }

    public final int hashCode() {
        // Seeds with id.hashCode() * 31 and folds in name, description, imageUrl, badgeUrl,
        // bonusLeaves and actionStatuses in turn; the status ordinal from IntEnums is then added,
        // the sum is multiplied by 31, and completedCount is added last.
        return Integer.hashCode(this.completedCount) + ((IntEnums.ordinal(this.status) + HashCombiner.combineHash(this.actionStatuses, HashUtils.combineHash(this.bonusLeaves, HashCombiner.combineHash(this.badgeUrl, HashCombiner.combineHash(this.imageUrl, HashCombiner.combineHash(this.description, HashCombiner.combineHash(this.name, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Goal(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", badgeUrl=");
        sb.append(this.badgeUrl);
        sb.append(", bonusLeaves=");
        sb.append(this.bonusLeaves);
        sb.append(", actionStatuses=");
        sb.append(this.actionStatuses);
        sb.append(", status=");
        // status is printed through ViewUtils.getStatusName rather than as the raw int.
        sb.append(ViewUtils.getStatusName(this.status));
        sb.append(", completedCount=");
        return TextFormatter.appendIntAndChar(sb, this.completedCount, ')');
    }

    /**
     * Compares the nine fields in constructor order and returns false at the first mismatch;
     * actionStatuses is compared as a list, element by element.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Goal)) {
            return false;
        }
        Goal goal = (Goal) obj;
        if (!Intrinsics.areEqual(this.id, goal.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, goal.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, goal.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, goal.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeUrl, goal.badgeUrl)) {
            return false;
        }
        if (this.bonusLeaves != goal.bonusLeaves) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionStatuses, goal.actionStatuses)) {
            return false;
        }
        if (this.status != goal.status) {
            return false;
        }
        return this.completedCount == goal.completedCount;
    }
}
