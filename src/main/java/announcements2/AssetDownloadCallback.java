/*
 * Handles AssetLoader results for one asset request. On success, a queued task stores the
 * downloaded file path under the item and asset ids in announcement_assets_table. Only after that
 * does it emit the result and complete the emitter, so subscribers see the path already saved. On
 * failure, the error goes to the emitter unless it is disposed, in which case it is only logged.
 */
package announcements2;

import android.content.ContentValues;
import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;
import app.task.ActionQueue;
import jobs.RunnableTask;
import io.reactivex.Emitter;
import assets.AssetResult;
import loader.AssetLoader;
import operators.MigrationSource;

public final class AssetDownloadCallback implements AssetLoader.Callback {
    public final AssetDownloadSource request;
    /**
     * Declared as Emitter but always set from the constructor's MigrationEmitter, which is why it
     * is cast back before use.
     */
    public final Emitter emitter;

    public AssetDownloadCallback(AssetDownloadSource request2, MigrationSource.MigrationEmitter emitter2) {
        this.request = request2;
        this.emitter = emitter2;
    }

    @Override
    public final void onSuccess(final AssetResult result) {
        Runnable postSuccessRunnable = new Runnable() {
            public final void run() {
                long itemId = request.itemId;
                long assetId = request.asset.id;
                String assetPath = result.file.getPath();
                // Serializes this write with any other code that locks the AnnouncementDbHelper
                // class.
                synchronized (AnnouncementDbHelper.class) {
                    SqlDatabase database = DatabaseManager.getInstance().getDatabase();
                    database.beginTransaction();
                    ContentValues values = new ContentValues();
                    values.put("asset_id", Long.valueOf(assetId));
                    values.put("announcement_item_id", Long.valueOf(itemId));
                    values.put("asset_path", assetPath);
                    // Insert failed, so update the existing row instead
                    if (database.insert("announcement_assets_table", values) == -1L) {
                        // Falls back to updating the stored path for the same item and asset pair.
                        AnnouncementDbHelper.updateAssetPath(itemId, assetId, assetPath);
                    }
                    // The success mark comes before endTransaction so the insert or update is
                    // committed as a unit.
                    database.setTransactionSuccessful();
                    SdkLogger.logDebug("asset of id: " + assetId + " has been added to announcement_assets_table");
                    database.endTransaction();
                    synchronized (database) {}
                }
                ((MigrationSource.MigrationEmitter) emitter).onNext(result);
                ((MigrationSource.MigrationEmitter) emitter).onComplete();
            }
        };

        // A new queue is created for each result, and the task is flushed right away.
        ActionQueue actionQueue = ActionQueue.create();
        RunnableTask task = new RunnableTask(postSuccessRunnable);
        actionQueue.enqueue(task);
        actionQueue.flush();
    }

    @Override
    public final void onFailure(Throwable error) {
        MigrationSource.MigrationEmitter sourceEmitter = (MigrationSource.MigrationEmitter) emitter;
        // A disposed emitter receives no error, so late failures appear only in the verbose log.
        if (!sourceEmitter.isDisposed()) {
            sourceEmitter.onError(error);
        } else {
            SdkLogger.logVerbose("Assets Request got error: " + error);
        }
    }
}
