/*
 * Drops rows valued null, empty, "{}" or "[]"; others are added with keys such as "app_version"
 * rewritten as "APP VERSION".
 */
package app.disclaimer;

import java.util.ArrayList;

public final class DisclaimerItemHelper {

    public static void addIfNotEmpty(DisclaimerItem item, ArrayList<DisclaimerItem> list) {
        if (item.value == null || item.value.isEmpty() || item.value.equals("{}") || item.value.equals("[]")) {
            return;
        }

        item.key = item.key.toUpperCase().replace('_', ' ');
        list.add(item);
    }
}
