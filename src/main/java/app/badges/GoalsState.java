/*
 * Defines GoalsState as an Outcome subtype whose one case, Goals, wraps a list of badge goal items
 * with value semantics. Two Goals are equal exactly when their lists are equal, and the hash is
 * the list's hash. toString starts with "Goals(items=" and passes the list and ')' to
 * StringBuilders.appendSuffixed.
 */
package app.badges;

import app.core5.Outcome;
import app.domain.StringBuilders;
import app.items.BadgeGoalItem;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class GoalsState extends Outcome {

  public static final class Goals extends GoalsState {
    public final @NotNull List<BadgeGoalItem> items;

    public Goals(List<BadgeGoalItem> goalsList) {
      items = goalsList;
    }

    @Override
    public final @NotNull String toString() {
      return StringBuilders.appendSuffixed(new StringBuilder("Goals(items="), items, ')');
    }

    @Override
    public final int hashCode() {
      return items.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof GoalsState.Goals)) {
        return false;
      } else {
        GoalsState.Goals otherGoals = (GoalsState.Goals)other;
        // Intrinsics.areEqual accepts null on either side, and the ternary returns its result
        // unchanged.
        return !Intrinsics.areEqual(items, otherGoals.items)?false:true;
      }
    }
  }
}
