/*
 * Deletes each file in the SDK storage directory that the helper reports as encrypted. When
 * n_2.b() returns non-null, it also resets the "ib_first_run_after_updating_encryptor" preference
 * to false. Nothing happens when no app context is set.
 */
package app.actions3;

import android.content.Context;
import android.content.SharedPreferences;

import app.helpers.FileUtils;
import app.helpers.FileUtils2;
import app.settings3.PrefsCache;
import storage.StorageUtils;

import java.io.File;

public final class ClearFilesTask implements Runnable {
    public final InstabugCore sdk;

    public ClearFilesTask(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        Context context = AppContext.context;
        if (context != null) {
            File bdsPath = StorageUtils.getStorageDirectory(context);
            for (File f : FileUtils.listFiles(bdsPath)) {
                // Only files classified as encrypted are removed; other files stay. A false result
                // from delete() is not checked, so a file that cannot be removed is passed over.
                if (FileUtils2.isEncryptedFile(f.getPath())) {
                    f.delete();
                }
            }
            if (kotlinx.coroutines.internal.n_2.b() != null) {
                SharedPreferences.Editor editor = PrefsCache.getInstance().prefsEditor;
                editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                // apply() writes the flag asynchronously rather than blocking this task.
                editor.apply();
            }
        }
    }
}
