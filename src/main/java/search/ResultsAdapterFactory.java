/*
 * Stateless initializer, shared through INSTANCE, that SearchFragment's lazy resultsAdapter calls
 * once to create its ResultsAdapter.
 */
package search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultsAdapterFactory extends Lambda implements Function0 {
   public static final ResultsAdapterFactory INSTANCE = new ResultsAdapterFactory();

   public ResultsAdapterFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new ResultsAdapter();
   }
}
