/*
 * Watches MediaStore image changes and passes screenshots on as copied attachments. onChange
 * accepts only URIs for a single external image, then queries that image's display name and file
 * path. The path must contain a screenshot folder segment and the name must start with
 * "screenshot". A matching image is then copied on the task executor, and the Uri of the copy goes
 * to the callback. The query cursor is closed on every path out of onChange.
 */
package app.input;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import app.actions3.AppContext;
import app.core.EventCallback;
import app.helpers.SdkLogger;
import app.storage.AttachmentUtils;
import app.threading2.TaskExecutor;

import java.io.File;

/**
 * This class handle screenshots observations,
 * MediaStore receive onChange event for all new images on the device
 * but only screenshots processed by this class
 */
public final class ScreenshotObserver extends ContentObserver {
    public final ContentResolver resolver;

    public final EventCallback callback;

    /**
     * Only DISPLAY_NAME and DATA are read from the result.
     */
    public final String[] projection = { MediaStore.Images.ImageColumns._ID, OpenableColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA };

    /**
     * Kept as a string so it can serve as the prefix of the regex in onChange.
     */
    public final String imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    public ScreenshotObserver(Handler handler, ContentResolver resolver, EventCallback callback) {
        super(handler);

        SdkLogger.logDebug("ScreenshotObserver initialized");

        this.resolver = resolver;
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        if(uri == null) return;
        // Only item URIs pass, in the form "<images uri>/<digits>", for example the images URI
        // followed by "/42"; the bare collection URI has no numeric id and is skipped.
        if (uri.toString().matches(imagesUri + "/[0-9]+")) {
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, projection, null, null, null);
                // A null cursor or an empty result means nothing happens.
                if (cursor != null && cursor.moveToFirst()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

                    boolean isScreenshot = true;

                    // The path is lowercased first, so a path containing
                    // "/Pictures/Screenshots/shot.png" becomes ".../screenshots/shot.png" and
                    // matches.
                    if(!ScreenshotPatterns.SCREENSHOT_PATTERN.matcher(path.toLowerCase()).find()) {
                        isScreenshot = false;
                        SdkLogger.logDebug(path + " is not recognized as screenshots path");
                    }
                    if(isScreenshot) {
                        // The name check runs only after the path check passes. For example,
                        // "Screenshot_20.png" lowercases to "screenshot_20.png" and is accepted.
                        if(!displayName.toLowerCase().startsWith("screenshot")) {
                            isScreenshot = false;
                            SdkLogger.logDebug(displayName + " is not recognized as screenshot file");
                        }
                        if(isScreenshot) {
                            // The copy and the callback run off the observer's thread; the task
                            // captures the path read from the cursor.
                            TaskExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    Context context = AppContext.context;

                                    // The file is built from the DATA value alone, which already
                                    // holds the full path including the display name.
                                    File file = new File(path);
                                    SdkLogger.logDebug("Creating new Uri for screenshot: " + file + " {" + file.getPath() + "}");

                                    // Whatever Uri copyAttachment returns is passed to the
                                    // callback unchanged.
                                    Uri screenshotUri = AttachmentUtils.copyAttachment(context, Uri.fromFile(file), null);

                                    if (callback != null) {
                                        callback.onScreenshot(screenshotUri);
                                    }
                                }
                            });
                        }
                    }
                }
            } finally {
                // The finally block closes the cursor even when reading a column or scheduling the
                // task throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
