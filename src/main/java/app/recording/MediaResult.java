/*
 * Pairs a media URI with an int result code that consumers branch on, such as 1 and 3.
 */
package app.recording;

import android.net.Uri;

public final class MediaResult {
    public final int code;
    public final Uri uri;

    public MediaResult(Uri uri, int code) {
        this.code = code;
        this.uri = uri;
    }
}
