// Stand-in for the bug-reporting SDK's report file helper (its artifact is not served): new files
// in the SDK's own folder of the app's files, and copying a content or file uri into a file.
package app.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** A new file named by the prefix and the time, in the SDK's folder. */
    public static File createFile(Context context, String prefix) {
        return new File(AttachmentUtils.getDirectory(context, "instabug"), prefix + "_" + System.currentTimeMillis() + ".txt");
    }

    public static void copyFromUri(Context context, Uri uri, File target) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Can't open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
