// Stand-in for the bug-reporting SDK's bitmap loading task (its artifact is not served): decodes an
// image file off the main thread and shows it in the image view (held weakly), if still there.
// The int is the view's fallback image resource (0: none) for a file that cannot be decoded.
package com.instabug.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.threading2.TaskExecutor;

import java.lang.ref.WeakReference;

public final class g_2 {
    private final WeakReference<ImageView> imageView;
    private final int fallbackResource;

    public g_2(ImageView imageView, int fallbackResource) {
        this.imageView = new WeakReference<>(imageView);
        this.fallbackResource = fallbackResource;
    }

    public void execute(String path) {
        TaskExecutor.execute(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            TaskExecutor.post(() -> {
                ImageView view = imageView.get();
                if (view == null) {
                    return;
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (fallbackResource != 0) {
                    view.setImageResource(fallbackResource);
                }
            });
        });
    }
}
