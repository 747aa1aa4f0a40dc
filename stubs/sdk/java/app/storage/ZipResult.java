// Stand-in for the bug-reporting SDK's zipped-file result (its artifact is not served): the zip's
// uri and whether its content is encrypted.
package app.storage;

import android.net.Uri;

public final class ZipResult {
    public final Uri uri;
    public final boolean encrypted;

    public ZipResult(Uri uri, boolean encrypted) {
        this.uri = uri;
        this.encrypted = encrypted;
    }
}
