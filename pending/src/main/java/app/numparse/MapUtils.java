/*
 * Puts four int values into a raw HashMap under their paired keys, in argument order, boxing each
 * to Integer; a repeated key keeps the later value.
 */
package app.numparse;

import java.util.HashMap;

// Puts four key/value pairs into the given map
public final class MapUtils {

  public static void putEntries(int firstValue, HashMap map,
      String firstKey, int secondValue,
      String secondKey, int thirdValue,
      String thirdKey, int fourthValue,
      String fourthKey) {
    map.put(firstKey, firstValue);
    map.put(secondKey, secondValue);
    map.put(thirdKey, thirdValue);
    map.put(fourthKey, fourthValue);
  }
}
