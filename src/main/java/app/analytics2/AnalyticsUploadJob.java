/*
 * Queues an analytics upload only when the analytics store has entries, the device is online and
 * AppContext.instance is set. It then makes sure the shared uploader exists and hands a new upload
 * task to the background runner. A JSONException while reading the store is logged, and nothing is
 * submitted.
 */
package app.analytics2;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

import app.actions3.AppContext;
import app.actions3.BackgroundRunner;
import app.helpers.SdkLogger;
import app.uploader.AnalyticsUploadTask;
import app.uploader.AnalyticsUploader;

import org.json.JSONException;

public final class AnalyticsUploadJob implements Runnable {
    public final Context context;

    public AnalyticsUploadJob(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The store is read first, so if reading it throws, the network and context checks
            // never run.
            if (!AnalyticsStore.getAll().isEmpty() && NetworkManager.isOnline(this.context) && AppContext.instance != null) {
                // The class lock stops two concurrent runs from each creating an uploader.
                synchronized (AnalyticsUploader.class) {
                    if (AnalyticsUploader.instance == null) {
                        AnalyticsUploader.instance = new AnalyticsUploader();
                    }
                }
                AnalyticsUploadTask uploadTask = new AnalyticsUploadTask();
                // The task runs under the named job, and run() returns without waiting for the
                // upload.
                BackgroundRunner.submit(uploadTask, "InstabugAnalyticsUploaderJob");
            }
        } catch (JSONException e) {
            SdkLogger.logVerbose("Error occurred during Analytics retrieval from DB: " + e.getMessage());
        }
    }
}
