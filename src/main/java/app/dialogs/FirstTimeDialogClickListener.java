/*
 * Handles the confirm click of a FirstTimeDialogView: it dismisses the dialog's popup, then runs
 * onGotIt if one is set.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.FirstTimeDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Holds the dialog whose popup and callback field are read on each click.
 */
public final class FirstTimeDialogClickListener implements View.OnClickListener {
    public final FirstTimeDialogView dialogView;

    public FirstTimeDialogClickListener(FirstTimeDialogView firstTimeDialogView) {
        this.dialogView = firstTimeDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The popup is closed before onGotIt runs, and it closes even when no callback is set.
        this.dialogView.popup.dismiss();
        Function0<Unit> function0 = this.dialogView.onGotIt;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
