// Stand-in for the bug-reporting SDK's bitmap blur (its artifact is not served): the image shrunk
// to a tenth and stretched back with filtering, which smears away its text and detail.
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurUtils {

    private BlurUtils() {
    }

    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 10), Math.max(1, bitmap.getHeight() / 10), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
