/*
 * Forwards a close click in an ActionCompletionDialogView to its onDone callback; it dismisses
 * nothing itself, so closing the dialog is left to that callback.
 */
package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.ActionCompletionDialogView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CompletionCloseClickListener implements View.OnClickListener {
    public final ActionCompletionDialogView dialogView;

    public CompletionCloseClickListener(ActionCompletionDialogView actionCompletionDialogView) {
        this.dialogView = actionCompletionDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With onDone null the click has no effect.
        Function0<Unit> function0 = this.dialogView.onDone;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
