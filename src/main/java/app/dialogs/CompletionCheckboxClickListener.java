package app.dialogs;

import agency.five.getgreen.androidApp.view.dialog.ActionCompletionDialogView;

import android.view.View;

import app.binding.SettingsToggleBinding;

import kotlin.jvm.functions.Function1;

/**
 * Reports the checkbox state to the dialog's completion callback when clicked.
 */
public final class CompletionCheckboxClickListener implements View.OnClickListener {
    public final SettingsToggleBinding binding;
    public final ActionCompletionDialogView dialogView;

    public CompletionCheckboxClickListener(ActionCompletionDialogView actionCompletionDialogView, SettingsToggleBinding settingsToggleBinding) {
        this.dialogView = actionCompletionDialogView;
        this.binding = settingsToggleBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read on every click rather than at construction, so a callback set later still takes
        // effect; a null callback makes the click a no-op.
        Function1 onComplete = this.dialogView.onKeepChanged;
        if (onComplete != null) {
            // The state is read at click time, not when the listener was built.
            onComplete.invoke(this.binding.toggleCheckBox.isChecked());
        }
    }
}
