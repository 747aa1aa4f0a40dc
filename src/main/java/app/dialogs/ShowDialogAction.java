package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.BaseDialogView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

/**
 * Shows a dialog view's popup over its anchor: the light status bar is turned off while it shows
 * and restored when it is dismissed. (The same body is kind 0 of EventRunnable, which holds
 * bundled-SDK code and waits in pending/.)
 */
public final class ShowDialogAction implements Runnable {
    public final View anchorView;
    public final BaseDialogView<?> dialogView;

    public ShowDialogAction(View anchorView, BaseDialogView<?> dialogView) {
        this.anchorView = anchorView;
        this.dialogView = dialogView;
    }

    @Override
    public final void run() {
        Activity activity;
        try {
            // Prefer the hosting fragment's activity; fall back to the view's context when no
            // fragment holds the view.
            activity = FragmentManager.findFragment(anchorView).requireActivity();
        } catch (IllegalStateException e) {
            activity = (Activity) anchorView.getContext();
        }
        // Records whether the light status bar flag differed from the current flags before it is
        // cleared, so the dismiss listener can restore it.
        View decorView = activity.getWindow().getDecorView();
        boolean isEnabled = (decorView.getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        PopupWindow popupWindow = dialogView.popup;
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.setOnDismissListener(new ActivityRestoreOnDismissListener(activity, isEnabled));
    }
}
