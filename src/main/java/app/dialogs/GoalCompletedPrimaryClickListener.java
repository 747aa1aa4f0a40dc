/*
 * Handles the primary button of a GoalCompletedDialogView: it runs onDismissListener first, if
 * set, then closes the popup.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.GoalCompletedDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GoalCompletedPrimaryClickListener implements View.OnClickListener {
    public final GoalCompletedDialogView dialogView;

    public GoalCompletedPrimaryClickListener(GoalCompletedDialogView goalCompletedDialogView) {
        this.dialogView = goalCompletedDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback runs while the popup is still showing; if it throws, the dismiss below is
        // never reached.
        Function0<Unit> function0 = this.dialogView.onDismissListener;
        if (function0 != null) {
            function0.invoke();
        }
        // Runs whether or not a callback was set.
        this.dialogView.popup.dismiss();
    }
}
