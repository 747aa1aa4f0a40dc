/*
 * Forms the subscribe side of a MigrationSource for one asset. On subscription, it starts loading
 * the asset URL and passes the emitter to an AssetDownloadCallback.
 */
package announcements2;

import android.content.Context;
import app.actions3.AppContext;
import assets.AssetResult;
import reactive.MigrationObserver;
import loader.AssetLoader;
import operators.MigrationSource;
import models.AnnouncementAsset;

public final class AssetDownloadSource implements MigrationObserver<AssetResult> {
    public final AnnouncementAsset asset;
    public final long itemId;

    public AssetDownloadSource(long itemId, AnnouncementAsset asset) {
        this.asset = asset;
        this.itemId = itemId;
    }

    @Override
    public final void subscribe(MigrationSource.MigrationEmitter emitter) {
        Context context = AppContext.context;
        // With no app context or no URL, it returns without signalling the emitter, so that asset
        // produces no event at all.
        if (context == null) {
            return;
        }
        String url = this.asset.url;
        if (url != null) {
            AssetLoader.load(AssetLoader.createRequest(context, url), new AssetDownloadCallback(this, emitter));
        }
    }
}
