// Stand-in for the bug-reporting SDK's attachment file helper (its artifact is not served): the
// SDK's folders in the app's files, the size limit, and copying an attachment into its folder.
package app.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import app.helpers.SdkLogger;

public final class AttachmentUtils {
    private AttachmentUtils() {
    }

    public static File getDirectory(Context context, String name) {
        File directory = new File(context.getFilesDir(), name);
        directory.mkdirs();
        return directory;
    }

    /** Whether the file is over the limit in megabytes (or unreadable). */
    public static boolean isSizeExceeded(Uri uri, double limitInMb) {
        return !AttachmentsUtility.isSizeWithinLimit(uri, limitInMb);
    }

    /** A copy of the file in the attachments folder, under the given name or the uri's; null on failure. */
    public static Uri copyAttachment(Context context, Uri uri, String fileName) {
        if (context == null || uri == null) {
            return null;
        }
        String name = fileName != null ? fileName : uri.getLastPathSegment();
        File target = new File(getDirectory(context, "attachments"), name == null ? "attachment" : name);
        try {
            StorageUtils.copyFromUri(context, uri, target);
            return Uri.fromFile(target);
        } catch (IOException e) {
            SdkLogger.logError("Couldn't copy attachment " + uri + ": " + e.getMessage());
            return null;
        }
    }
}
