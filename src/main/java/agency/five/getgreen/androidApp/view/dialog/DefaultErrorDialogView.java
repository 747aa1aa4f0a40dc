/*
 * Shows a generic error popup with no buttons of its own. Tapping the root view goes to a listener
 * that holds only the popup.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.EmptyBinding;
import app.dialogs.PopupDismissClickListenerF;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultErrorDialogView extends BaseDialogView<EmptyBinding> {
    public DefaultErrorDialogView(final Context context, final Lifecycle lifecycle) {
        super(EmptyBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(EmptyBinding binding) {
        EmptyBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        // Because the layout has no other wired views, the root listener receives taps from
        // anywhere on the popup that no clickable child consumes.
        View root = b.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.setOnClickListener(new PopupDismissClickListenerF(this.popup));
    }
}
