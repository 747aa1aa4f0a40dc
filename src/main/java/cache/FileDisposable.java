/*
 * Disposes a cache entry by deleting its file. A delete that returns false is logged as a trace
 * and any exception is logged as an error, so dispose never throws.
 */
package cache;

import caching.Disposable;
import app.helpers.SdkLogger;

import java.io.File;

public final class FileDisposable implements Disposable {
    public final CacheFile entry;

    public FileDisposable(CacheFile entry) {
        this.entry = entry;
    }

    @Override
    public void dispose() {
        try {
            File file = entry.file;
            if (!file.delete()) {
                SdkLogger.logTrace("couldn't delete disposable file (" + file.getName() + ")");
            }
        } catch (Exception e) {
            SdkLogger.logError("couldn't delete disposable file");
        }
    }
}
