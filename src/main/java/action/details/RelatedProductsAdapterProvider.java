/*
 * Creates a new ActionsInCategoryAdapter on each invoke. The fragment's Lazy calls it once, so one
 * adapter serves the related-products row.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelatedProductsAdapterProvider extends Lambda implements Function0 {
   public static final RelatedProductsAdapterProvider INSTANCE = new RelatedProductsAdapterProvider();

   public final ActionsInCategoryAdapter invoke() {
      return new ActionsInCategoryAdapter();
   }

   public RelatedProductsAdapterProvider() {
      super(0);
   }
}
