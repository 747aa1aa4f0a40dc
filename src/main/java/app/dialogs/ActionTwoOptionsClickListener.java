/*
 * Handles a click on the share option of an ActionTwoOptionsDialogView: it dismisses the popup,
 * then invokes onShare when the dialog has one.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.ActionTwoOptionsDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionTwoOptionsClickListener implements View.OnClickListener {
    public final ActionTwoOptionsDialogView dialogView;

    public ActionTwoOptionsClickListener(ActionTwoOptionsDialogView actionTwoOptionsDialogView) {
        this.dialogView = actionTwoOptionsDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Closing comes first, so onShare always runs after the popup is gone.
        this.dialogView.popup.dismiss();
        Function0<Unit> function0 = this.dialogView.onShare;
        // A null onShare makes the click only dismiss.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
