/*
 * Puts file access behind an interface: opening sources and sinks, deleting, renaming, checking
 * existence and measuring length.
 */
package app.storage;

import cr.Sink;
import cr.Source;

import java.io.File;
import java.io.FileNotFoundException;

public interface FileOperations {
    /**
     * Interface fields are implicitly public static final, so every caller shares this one
     * instance.
     */
    DefaultFileOperations defaultImpl = new DefaultFileOperations();

    Source source(File file) throws FileNotFoundException;

    Sink sink(File file);

    void delete(File file);

    boolean exists(File file);

    void rename(File file, File file2);

    void deleteContents(File file);

    Sink appendingSink(File file);

    long length(File file);
}
