/*
 * Creates a new ExploreCategoryAdapter on each invoke. The fragment's Lazy calls it once, so one
 * adapter serves the learn-more list.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LearnMoreAdapterProvider extends Lambda implements Function0 {
   public static final LearnMoreAdapterProvider INSTANCE = new LearnMoreAdapterProvider();

   public final ExploreCategoryAdapter invoke() {
      return new ExploreCategoryAdapter();
   }

   public LearnMoreAdapterProvider() {
      super(0);
   }
}
