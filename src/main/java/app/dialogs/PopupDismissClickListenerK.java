/*
 * Each click on the attached view dismisses the PopupWindow given at construction.
 */
package app.dialogs;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListenerK implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public PopupDismissClickListenerK(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only dismisses; no callback is involved.
        this.popupWindow.dismiss();
    }
}
