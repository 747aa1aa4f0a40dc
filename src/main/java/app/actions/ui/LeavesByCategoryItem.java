/*
 * Immutable list item pairing a category name with its leaf count and display color. Its id is the
 * category string, so two items of one category share an id even when count or color differ, while
 * equality compares all three fields.
 */
package app.actions.ui;

import app.core5.Identifiable;
import app.domain.HashCombiner;
import app.util.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class LeavesByCategoryItem implements Identifiable {
  public LeavesByCategoryItem(int count, String category, int color) {
    this.count = count;
    this.category = category;
    this.color = color;
    this.categoryId = category;
  }

  public final int count;
  public final String category;
  public final int color;
  public final String categoryId;

  @Override
  public final int hashCode() {
    // count is scaled by 31 before category is combined in, and color is added last; for a count
    // of 2 the first step gives 62.
    int result = Integer.hashCode(count) * 31;
    int categoryHash = HashCombiner.combineHash(category, result, 31);
    return Integer.hashCode(color) + categoryHash;
  }

  @Override
  public final String toString() {
    return TextFormatter.appendIntAndChar(new StringBuilder("LeavesByCategoryItem(count=").append(count).append(", category=").append(category)
            .append(", color="), color, ')');
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LeavesByCategoryItem)) {
      return false;
    }
    LeavesByCategoryItem other = (LeavesByCategoryItem) o;
    if (this.count != other.count) {
      return false;
    }
    // category is compared with areEqual, so two null categories count as equal.
    if (!Intrinsics.areEqual(category, other.category)) {
      return false;
    }
    return color == other.color;
  }

  @Override
  public final Object getId() {
    return this.categoryId;
  }
}
