/*
 * Creates a new VideoAdapter on each invoke. The fragment's Lazy calls it once, so one adapter
 * serves the watch list.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WatchAdapterProvider extends Lambda implements Function0 {
   public static final WatchAdapterProvider INSTANCE = new WatchAdapterProvider();

   public final VideoAdapter invoke() {
      return new VideoAdapter();
   }

   public WatchAdapterProvider() {
      super(0);
   }
}
