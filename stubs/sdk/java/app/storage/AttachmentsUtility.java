// Stand-in for the bug-reporting SDK's attachments helper (its artifact is not served): whether the
// file behind a uri fits the attachment size limit, in megabytes.
package app.storage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import app.actions3.AppContext;
import app.helpers.SdkLogger;

import java.io.File;

public final class AttachmentsUtility {
    private AttachmentsUtility() {
    }

    public static boolean isSizeWithinLimit(Uri uri, double limitInMb) {
        long size = -1;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            size = new File(uri.getPath()).length();
        } else {
            Context context = AppContext.context;
            if (context != null) {
                try (AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                    size = descriptor == null ? -1 : descriptor.getLength();
                } catch (Exception e) {
                    SdkLogger.logError("Couldn't read the size of " + uri + ": " + e.getMessage());
                }
            }
        }
        boolean within = size >= 0 && size <= limitInMb * 1024 * 1024;
        if (!within) {
            SdkLogger.logError("The file " + uri + " is not attached: over " + limitInMb + " MB or unreadable");
        }
        return within;
    }
}
