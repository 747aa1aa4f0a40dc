/*
 * Wraps a file as a cache item whose age is the milliseconds elapsed since the file was last
 * modified.
 */
package cache;

import caching.Item;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public class CacheFile implements Item<File> {
    public final File file;

    public CacheFile(File file) {
        this.file = file;
    }

    public long getAge() {
        return TimeUtils.currentTimeMillis() - file.lastModified();
    }
}
