// Stand-in for the bug-reporting SDK's log upload settings (its artifact is not served): where the
// log files wait and how many an upload takes at most. LogUploader keeps it; LogUploadTask is
// given the files.
package logupload;

import androidx.annotation.NonNull;

import java.io.File;

public final class UploadConfig {
    @NonNull
    public final File logsDirectory;
    public final int maxFilesPerUpload;

    public UploadConfig(@NonNull File logsDirectory, int maxFilesPerUpload) {
        this.logsDirectory = logsDirectory;
        this.maxFilesPerUpload = maxFilesPerUpload;
    }
}
