/*
 * Deletes each direct entry of one directory when called and returns the entries that could not be
 * deleted.
 */
package app.helpers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DirectoryCleaner implements Callable {

    public final File directory;

    @Override
    public final Object call() {
        ArrayList failedFiles = new ArrayList();
        File dir = this.directory;
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Non-empty subdirectories fail File.delete and are returned; a missing path,
                    // a plain file or a null listing returns an empty list.
                    if (!file.delete()) {
                        failedFiles.add(file);
                    }
                }
            }
        }
        return failedFiles;
    }

    public DirectoryCleaner(File directory) {
        this.directory = directory;
    }


}
