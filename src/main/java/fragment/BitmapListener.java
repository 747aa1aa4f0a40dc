/*
 * Fragment-bound view contract that onBitmapReady notifies when a Bitmap is available.
 */
package fragment;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import gh.MvpView;

public interface BitmapListener extends MvpView<Fragment> {
    void onBitmapReady(Bitmap bitmap);
}
