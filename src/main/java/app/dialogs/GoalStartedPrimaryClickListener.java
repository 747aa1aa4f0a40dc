/*
 * Handles the primary button of a GoalStartedDialogView: it invokes onActionListener when present
 * and only then dismisses the popup.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.GoalStartedDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GoalStartedPrimaryClickListener implements View.OnClickListener {
    public final GoalStartedDialogView dialogView;

    public GoalStartedPrimaryClickListener(GoalStartedDialogView goalStartedDialogView) {
        this.dialogView = goalStartedDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback runs before dismissal, so it sees the popup still open.
        Function0<Unit> function0 = this.dialogView.onActionListener;
        if (function0 != null) {
            function0.invoke();
        }
        // Dismissal happens even when onActionListener is null.
        this.dialogView.popup.dismiss();
    }
}
