/*
 * Shows a one-button popup after an action is saved. Its only listener, on the done view, is built
 * from the popup alone and holds no reference to the dialog.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.ActionSavedBinding;
import app.dialogs.PopupDismissClickListenerC;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSavedDialogView extends BaseDialogView<ActionSavedBinding> {
    public ActionSavedDialogView(final Context context, final Lifecycle lifecycle) {
        // The layout is inflated without a parent, and the base constructor then calls
        // bindListeners with this binding.
        super(ActionSavedBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(ActionSavedBinding binding) {
        ActionSavedBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        View view = b.done;
        Intrinsics.checkNotNullExpressionValue(view, "done");
        view.setOnClickListener(new PopupDismissClickListenerC(this.popup));
    }
}
