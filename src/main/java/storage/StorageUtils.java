package storage;

import android.content.Context;

/**
 * The bundled bug-reporting SDK's storage helper: the path of the directory it keeps its files in.
 */
public final class StorageUtils {

    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
