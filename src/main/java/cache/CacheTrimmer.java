/*
 * Collects disposable entries for files that should be removed from the app's storage directory.
 * When an application context exists, it builds one logging task and lists that task's directory.
 * Under a clear-all policy every listed file is marked. Otherwise a size pass marks the oldest
 * files until the directory fits its size limit, and an age pass marks every file older than the
 * age limit. Chosen files are announced to trim listeners and wrapped as FileDisposable entries,
 * and nothing is deleted until those entries are disposed.
 */
package cache;

import android.content.Context;

import caching.CacheCleanupTask;
import caching.CachePolicy;

import app.actions3.AppContext;

import app.helpers.FileUtils;
import app.helpers.SdkLogger;

import logging.EventHandler;
import logging.FileAgeSource;
import logging.LoggingConfig;

import logs.LogFiles;

import storage.StorageUtils;

import kotlinx.coroutines.i0_2;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

public final class CacheTrimmer extends CacheCleanupTask<CacheTask> {

    /**
     * Wraps each element in a FileDisposable in the collection's iteration order, which is
     * unspecified for a HashSet; an element that is not a CacheFile throws ClassCastException.
     */
    public static LinkedList toEntryList(AbstractCollection trimList) {
        LinkedList entryList = new LinkedList();
        Iterator iterator = trimList.iterator();

        while (iterator.hasNext()) {
            CacheFile file = (CacheFile) iterator.next();
            entryList.add(new FileDisposable(file));
        }

        return entryList;
    }

    public CacheTrimmer(i0_2 scope) {
        super(scope);
    }

    @Override
    public LinkedList collectDisposables() {
        LinkedList result = new LinkedList();
        ((i0_2) this.scope).getClass();
        Context context = AppContext.applicationContext;
        // Stays null when there is no context, which leaves the task collection empty so that an
        // empty list is returned.
        LoggingConfig task = null;

        if (context != null) {
            Object logFiles = LogFiles.INSTANCE;
            String absolutePath = StorageUtils.getStorageDirectory(context).getAbsolutePath();
            TrimListener[] listeners = new TrimListener[]{new EventHandler()};
            task = new LoggingConfig(absolutePath, listeners);
        }

        // This collection holds at most one task, so the loop runs zero or one time.
        final Collection tasks = task == null ? Collections.emptyList() : Collections.singleton(task);

        for (Object taskItem : tasks) {
            CacheTask cacheTask = (CacheTask) taskItem;

            CacheConfig config = cacheTask.getConfig();
            CachePolicy logPolicy = cacheTask.m0();
            Collection trimListeners = cacheTask.getTrimListeners();

            String path = config.path;

            // Throws NullPointerException when the config has no policy, before any file is
            // touched.
            config.policy.getClass();

            LinkedList fileList = new LinkedList();

            // A listing error is logged and the files gathered before it are kept; a missing
            // directory or a null listing leaves the list empty.
            try {
                File file = new File(path);
                File[] files = file.listFiles();

                if (file.exists() && files != null) {

                    for (File child : files) {
                        fileList.add(new FileAgeSource(child));
                    }
                }
            } catch (Exception e) {
                SdkLogger.logError(e.getMessage());
            }

            LinkedList list;

            // Clear-all skips both passes and never calls the listeners, and every listed file
            // becomes a disposable.
            if (logPolicy.shouldClearAll()) {
                list = toEntryList(fileList);
            } else {
                long dirSize;

                try {
                    dirSize = FileUtils.getDirectorySize(new File(config.path));
                } catch (Exception e) {
                    SdkLogger.logError(e.getMessage());
                    dirSize = 0L;
                }

                long maxAge = logPolicy.getMaxAge();
                long maxSize = logPolicy.getMaxSize();

                HashSet trimList = new HashSet();

                // Example: dirSize 120 and maxSize 100, with the oldest files being 30 and then 50
                // bytes; the first file drops dirSize to 90 and the loop then breaks, so only one
                // file is trimmed by size.
                if (dirSize > maxSize) {
                    // AgeComparator puts the oldest files first, so the oldest files are removed
                    // first until the size fits.
                    Collections.sort(fileList, new AgeComparator());
                    ArrayList ageTrimList = new ArrayList(fileList.size());

                    for (Object cacheFile : fileList) {
                        CacheFile file = (CacheFile) cacheFile;

                        if (dirSize <= maxSize) {
                            break;
                        }

                        for (Object trimListener : trimListeners) {
                            ((TrimListener) trimListener).onTrim(file);
                        }

                        ageTrimList.add(file);
                        // Subtracting the length tracks what the directory would weigh after
                        // deletion, since nothing has been deleted yet.
                        dirSize -= file.file.length();
                    }

                    trimList.addAll(ageTrimList);
                }

                LinkedList ageTrimList = new LinkedList();

                // The age pass runs over every listed file whether or not the size pass ran.
                for (Object cacheFile : fileList) {
                    CacheFile file = (CacheFile) cacheFile;

                    if (file.getAge() > maxAge) {

                        for (Object trimListener : trimListeners) {
                            ((TrimListener) trimListener).onTrim(file);
                        }

                        ageTrimList.add(file);
                    }
                }

                // A file picked by both passes gets onTrim once per pass, but the set holds it
                // once because the same object is added both times.
                trimList.addAll(ageTrimList);
                list = toEntryList(trimList);
            }

            // Each task's entries are appended after those of earlier tasks.
            result.addAll(list);
        }

        return result;
    }
}
