/*
 * Converts server activity responses into CompletedAction values. toArrayList maps each response's
 * action through Action.ActionMapper, keeps its complete count, and turns its last completion
 * timestamp into a date with toLocalDate.
 */
package app.views;

import agency.five.getgreen.shared.network.model.actions.response.ActionActivityResponse;
import app.domain.Action;
import app.domain.CompletedAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public final class ViewBindings {
    /**
     * The date part of an ISO timestamp: "2020-03-04T10:00:00Z" gives 2020-03-04.
     */
    public static LocalDate toLocalDate(String isoTimestamp) {
        Intrinsics.checkNotNullParameter(isoTimestamp, "isoTimestamp");
        // Keeps only the first ten characters (year-month-day), so the time and zone are dropped
        // without conversion. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        String date = isoTimestamp.substring(0, 10);
        Intrinsics.checkNotNullExpressionValue(date, "this as java.lang.String…ing(startIndex, endIndex)");
        return LocalDate.Companion.parse(date);
    }

    /**
     * Each completed action with its count and the date it was last completed, in response order.
     */
    public static List<CompletedAction> toArrayList(List<ActionActivityResponse> activityResponses) {
        Intrinsics.checkNotNullParameter(activityResponses, "activityResponses");
        // Sized to the input list, since the output has exactly one element per response.
        ArrayList<CompletedAction> completedActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityResponses, 10));
        for (ActionActivityResponse activityResponse : activityResponses) {
            completedActions.add(new CompletedAction(Action.ActionMapper.fromResponse(activityResponse.action),
                    activityResponse.completeCount, toLocalDate(activityResponse.lastCompleteTime)));
        }
        return completedActions;
    }
}
