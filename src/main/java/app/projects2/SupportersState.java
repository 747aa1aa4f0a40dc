/*
 * Screen state for the project-detail supporters list. Its one form, Supporters, is a value
 * holder: equality and hash follow the item list, so states with equal lists compare equal and
 * share a hash.
 */
package app.projects2;

import app.core5.Outcome;
import app.domain.StringBuilders;
import app.items.SupporterItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SupportersState extends Outcome {

   public static final class Supporters extends SupportersState {
      public final List<SupporterItem> items;

      public Supporters(List<SupporterItem> items) {
         super();
         // A null list fails here, which lets hashCode call the list without a check.
         Intrinsics.checkNotNullParameter(items, "items");
         this.items = items;
      }

      @Override
      public final String toString() {
         StringBuilder sb = new StringBuilder("Supporters(items=");
         // appendSuffixed is given ')' as the closing character.
         return StringBuilders.appendSuffixed(sb, this.items, ')');
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Supporters)) {
            return false;
         } else {
            Supporters otherSupporters = (Supporters)other;
            if (!Intrinsics.areEqual(this.items, otherSupporters.items)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         return this.items.hashCode();
      }
   }
}
