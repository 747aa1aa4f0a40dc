/*
 * Accepts a file only when its name begins with "event"; the directory argument is ignored.
 */
package crashlytics;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith("event");
    }
}
