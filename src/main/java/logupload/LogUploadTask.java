/*
 * Runnable that uploads a batch of log files through the uploader held by the given
 * LogSyncContext, and does nothing when that uploader is null.
 */
package logupload;

import app.helpers.SdkLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public final class LogUploadTask implements Runnable {

    public final LogSyncContext context;
    public final String username, appToken, authToken;
    public final File[] files;

    @Override
    public final void run() {
        LogUploader uploader = context.uploader;
        if(uploader != null) {
            try {
                List<File> list = Arrays.asList(files);
                // The argument order differs from the fields: authToken becomes the uploader's
                // userToken, which is the Basic-auth password, and username becomes its accountId,
                // which is the Basic-auth user.
                uploader.uploadLogs(authToken, username, appToken, list);
            } catch (UnsupportedEncodingException e) {
                SdkLogger.logError("error while syncing logs");
            }
        }
    }

    public LogUploadTask(LogSyncContext context, File[] files, String authToken, String username, String appToken) {
        this.context = context;
        this.files = files;
        this.authToken = authToken;
        this.username = username;
        this.appToken = appToken;
    }
}
