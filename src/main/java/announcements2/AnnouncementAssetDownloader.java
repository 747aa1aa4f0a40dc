/*
 * Downloads the assets of an announcement's first item and reports the outcome. Each asset with a
 * non-empty URL becomes its own request source, and all sources are combined into one observable
 * whose subscription runs on a scheduler. When the combined download completes, the announcement's
 * status is set to 1 and event 1 is tracked. On error, only event 2 is tracked. The tracking calls
 * run on TaskExecutor.
 */
package announcements2;

import app.helpers.EventUtils;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;
import reactive.MigrationObservable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import schedulers.ObservableSubscribeOn;
import operators.MigrationSource;
import models.Announcement;
import models.AnnouncementAsset;
import models.AnnouncementItem;
import io.reactivex.observers.DisposableObserver;

public final class AnnouncementAssetDownloader {
    public static void downloadAssets(Announcement announcement) {
        String tag = "downloading announcement assets for: ";
        SdkLogger.logDebug(tag + announcement.id);
        // Stays null when there are no items or the first item has no asset list, which triggers
        // the early return below. It is still non-null but empty when every asset lacks a URL.
        ArrayList requests = null;
        AnnouncementItem item;
        if (announcement.items != null && !announcement.items.isEmpty()) {
            // Only the first item's assets are downloaded
            item = (AnnouncementItem) announcement.items.get(0);
            if (item.assets != null) {
                // The capacity equals the asset count even though assets without a URL are
                // skipped.
                requests = new ArrayList(item.assets.size());
                for (int i = 0; i < item.assets.size(); i++) {
                    AnnouncementAsset asset = (AnnouncementAsset) item.assets.get(i);
                    // Assets with a null or empty URL get no request. For example, three assets
                    // where one URL is "" yield two requests.
                    if (asset.url != null && !asset.url.equals("")) {
                        AssetDownloadSource request = new AssetDownloadSource(item.id, asset);
                        // onAssembly passes each source through any globally registered RxJava
                        // assembly hook before it is combined.
                        requests.add(RxJavaPlugins.onAssembly(new MigrationSource(request)));
                    }
                }
            }
        }
        if (requests == null) {
            return;
        }
        MigrationObservable result = MigrationObservable.combine(requests);
        // subscribeOn moves the subscription, and therefore the start of every asset load, onto
        // this scheduler.
        MigrationObservable subscribed = result.subscribeOn(ObservableSubscribeOn.scheduler);
        DisposableObserver observer = new DisposableObserver() {
            @Override
        public final void onComplete() {
                    SdkLogger.logDebug("downloading announcement " + announcement.id + " assets completed");
                    // The status changes only on completion. On error it is left as it was.
                    announcement.status = 1;
                    // The tracking call is handed to TaskExecutor instead of running on the thread
                    // that delivered the callback.
                    TaskExecutor.execute(new Runnable() {
                        public final void run() {
                            EventUtils.track(1, announcement.id);
                        }
                    });
                    }

                    @Override
        public final void onError(Throwable th) {
                    SdkLogger.logDebug("downloading announcement " + announcement.id + " assets failed");
                    TaskExecutor.execute(new Runnable() {
                        public final void run() {
                            EventUtils.track(2, announcement.id);
                        }
                    });
                    }

                    @Override
        public final void onNext(Object obj) {
                    // Logged once for each value the combined observable emits.
                    SdkLogger.logDebug("downloading announcement " + announcement.id + " asset started");
                    }
                    };

            // The loads start only here. The observer is not kept, so nothing in this method can
            // dispose it later.
            subscribed.subscribe(observer);
            }
            }
