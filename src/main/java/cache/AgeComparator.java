/*
 * Orders cache files oldest first, by comparing the second file's age against the first's.
 */
package cache;

import java.util.Comparator;

public final class AgeComparator implements Comparator {
    @Override
    public int compare(Object object, Object o2) {
        return Double.compare(
                ((CacheFile) o2).getAge(),
                ((CacheFile) object).getAge()
        );
    }
}
