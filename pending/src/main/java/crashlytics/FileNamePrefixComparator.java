/*
 * Orders files by the first PREFIX_LENGTH characters of their names, so each name must be at least
 * that long.
 */
package crashlytics;

import java.io.File;
import java.util.Comparator;

public final class FileNamePrefixComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        return file.getName().substring(0, EventFileStore.PREFIX_LENGTH).compareTo(file2.getName().substring(0, EventFileStore.PREFIX_LENGTH));
    }
}
