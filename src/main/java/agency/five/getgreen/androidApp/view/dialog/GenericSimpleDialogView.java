/*
 * Shows a popup with a text message and one done view. The done view's listener holds only the
 * popup. setTexts fills both labels and can be called at any point after construction.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.GenericSimpleBinding;
import app.dialogs.PopupDismissClickListenerG;
import kotlin.jvm.internal.Intrinsics;

public final class GenericSimpleDialogView extends BaseDialogView<GenericSimpleBinding> {
    public GenericSimpleDialogView(final Context context, final Lifecycle lifecycle) {
        super(GenericSimpleBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(GenericSimpleBinding binding) {
        GenericSimpleBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        View view = b.done;
        Intrinsics.checkNotNullExpressionValue(view, "done");
        // This is the only listener, so the root has no tap handler and taps outside the done view
        // do nothing here.
        view.setOnClickListener(new PopupDismissClickListenerG(this.popup));
    }

    /**
     * Neither argument is null-checked, and the texts can be changed while the popup is already
     * showing.
     */
    public final void setTexts(String text, String doneText) {
        GenericSimpleBinding binding = (GenericSimpleBinding) this.binding;
        binding.text.setText(text);
        binding.done.setText(doneText);
    }
}
