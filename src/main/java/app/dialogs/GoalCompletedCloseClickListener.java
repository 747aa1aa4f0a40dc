/*
 * Forwards a close click in a GoalCompletedDialogView to its onActionListener callback when
 * present; the popup is not dismissed here, so the callback must close it if needed.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.GoalCompletedDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GoalCompletedCloseClickListener implements View.OnClickListener {
    public final GoalCompletedDialogView dialogView;

    public GoalCompletedCloseClickListener(GoalCompletedDialogView goalCompletedDialogView) {
        this.dialogView = goalCompletedDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read on each click, so a callback set after construction is still used.
        Function0<Unit> function0 = this.dialogView.onActionListener;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
