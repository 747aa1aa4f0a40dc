/*
 * Stateless initializer behind INSTANCE; SearchFragment's lazy suggestionsAdapter calls it once
 * and keeps the SuggestionsAdapter it returns.
 */
package search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuggestionsAdapterFactory extends Lambda implements Function0 {
   public static final SuggestionsAdapterFactory INSTANCE = new SuggestionsAdapterFactory();

   public SuggestionsAdapterFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SuggestionsAdapter();
   }
}
