/*
 * Task that checks access to the file at path and, if FileUtils marks the path as encrypted,
 * renames the file by removing "_e"; it returns the access result.
 */
package app.helpers;

import java.io.File;

import tasks.Task2;

public final class FileRestoreTask implements Task2 {
    public final String path;

    public FileRestoreTask(String path) {
        this.path = path;
    }

    @Override
    public Object run() {
        File file = new File(path);
        boolean canWrite = FileUtils.canAccess(2, file);
        if (canWrite && FileUtils.isEncryptedPath(path)) {
            // String.replace removes every "_e" in the path, directory names included.
            File newFile = new File(path.replace("_e", ""));
            file.renameTo(newFile);
        }
        return canWrite;
    }
}
