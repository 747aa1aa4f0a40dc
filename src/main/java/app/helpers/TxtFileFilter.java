/*
 * Filters directory listings to files whose names start with a given prefix and end in ".txt"; the
 * directory argument is ignored.
 */
package app.helpers;

import java.io.File;
import java.io.FilenameFilter;

public final class TxtFileFilter implements FilenameFilter {

    public final String prefix;

    @Override
    public final boolean accept(File dir, String name) {
        boolean accepted;
        // Both checks are case-sensitive: with prefix "log", "log_1.txt" passes but "log_1.TXT"
        // does not.
        if (name.startsWith(this.prefix) && name.endsWith(".txt")) {
            accepted = true;
        } else {
            accepted = false;
        }

        return accepted;
    }

    public TxtFileFilter(String prefix) {
        this.prefix = prefix;
    }

}
