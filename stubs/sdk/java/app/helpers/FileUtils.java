// Stand-in for the bug-reporting SDK's file helpers (its artifact is not served): listing, access
// checks and sizes of the SDK's files through java.io.File; an encrypted file's path ends in "_e".
package app.helpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    /** The suffix the SDK gives the files it stores encrypted. */
    public static final String ENCRYPTED_SUFFIX = "_e";

    FileUtils() {
    }

    /** The entries of a directory; empty when it is null, missing or not a directory. */
    public static List<File> listFiles(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    /**
     * Access check in access(2) terms: mode 4 read, 2 write, 1 execute (combinable), 0 existence.
     */
    public static boolean canAccess(int mode, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if ((mode & 4) != 0 && !file.canRead()) {
            return false;
        }
        if ((mode & 2) != 0 && !file.canWrite()) {
            return false;
        }
        return (mode & 1) == 0 || file.canExecute();
    }

    public static boolean isEncryptedFile(String path) {
        return path != null && path.endsWith(ENCRYPTED_SUFFIX);
    }

    public static boolean isEncryptedPath(String path) {
        return isEncryptedFile(path);
    }

    /** Total length in bytes of the files under a file or directory, counted recursively. */
    public static long getDirectorySize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }
}
