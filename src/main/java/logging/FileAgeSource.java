/*
 * CacheFile whose age is measured from the timestamp that LogFileManager parses out of the file,
 * falling back to the inherited age.
 */
package logging;

import com.instabug.library.util.TimeUtils;

import app.logging.LogFileManager;

import cache.CacheFile;

import java.io.File;

public final class FileAgeSource extends CacheFile {
    public FileAgeSource(File file) {
        super(file);
    }

    @Override
    public final long getAge() {
        long parseFileTimestamp = LogFileManager.parseFileTimestamp(this.file);
        // A result of -1 defers to super.getAge(). Otherwise, a stamp of 1000 at a clock of 5000
        // gives an age of 4000.
        if (parseFileTimestamp == -1) {
            return super.getAge();
        }
        return TimeUtils.currentTimeMillis() - parseFileTimestamp;
    }
}
