/*
 * Creates a new CategoryAdapter on each invoke. The fragment's Lazy calls it once, so one adapter
 * serves the categories row.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoriesAdapterProvider extends Lambda implements Function0 {
   public static final CategoriesAdapterProvider INSTANCE = new CategoriesAdapterProvider();

   public final CategoryAdapter invoke() {
      return new CategoryAdapter();
   }

   public CategoriesAdapterProvider() {
      super(0);
   }
}
