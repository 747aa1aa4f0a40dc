// Stand-in for the asset-path part of the bug-reporting SDK's announcement database helper (the
// pending announcements2/CommonUtils, an R8 merge of it with unrelated library code, cannot be
// built): points a downloaded asset at its file. The body is CommonUtils.updateAssetPath's.
package announcements2;

import android.content.ContentValues;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;

public final class AnnouncementDbHelper {
    private AnnouncementDbHelper() {
    }

    public static synchronized void updateAssetPath(long announcementItemId, long assetId, String assetPath) {
        SqlDatabase db = DatabaseManager.getInstance().getDatabase();
        String[] args = new String[]{String.valueOf(assetId)};
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("asset_id", assetId);
            cv.put("announcement_item_id", announcementItemId);
            cv.put("asset_path", assetPath);
            db.update("announcement_assets_table", cv, "asset_id=? ", args);
            db.setTransactionSuccessful();
            SdkLogger.logDebug("assets of id: " + assetPath + " has been updated in announcement_assets_table");
        } finally {
            db.endTransaction();
        }
    }
}
