/*
 * Creates a new ProjectAdapter on each invoke. The fragment's Lazy calls it once, so one adapter
 * serves the similar-actions row.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimilarActionsAdapterProvider extends Lambda implements Function0 {
   public static final SimilarActionsAdapterProvider INSTANCE = new SimilarActionsAdapterProvider();

   public final ProjectAdapter invoke() {
      return new ProjectAdapter();
   }

   public SimilarActionsAdapterProvider() {
      super(0);
   }
}
