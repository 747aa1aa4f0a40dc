/*
 * Handles a click on the not-interested option of an ActionThreeOptionsDialogView: it closes the
 * popup, then calls onNotInterested if that callback is set.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.ActionThreeOptionsDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionThreeOptionsTertiaryClickListener implements View.OnClickListener {
    public final ActionThreeOptionsDialogView dialogView;

    public ActionThreeOptionsTertiaryClickListener(ActionThreeOptionsDialogView actionThreeOptionsDialogView) {
        this.dialogView = actionThreeOptionsDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The popup is closed before the callback runs, so the callback need not close it.
        this.dialogView.popup.dismiss();
        Function0<Unit> function0 = this.dialogView.onNotInterested;
        // With no callback set, the click just closes the popup.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
