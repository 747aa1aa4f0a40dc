/*
 * Shows a popup with two choices, share and quit, whose listeners are built around this dialog.
 * The root gets a separate listener that holds only the popup, so it catches taps outside the two
 * buttons. The onQuit and onShare callbacks are set by the caller after construction.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.ActionTwoOptionsBinding;
import app.dialogs.ActionTwoOptionsClickListener;
import app.dialogs.ActionTwoOptionsSecondaryClickListener;
import app.dialogs.PopupDismissClickListenerE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionTwoOptionsDialogView extends BaseDialogView<ActionTwoOptionsBinding> {
    /**
     * Both callbacks are null until assigned; this class only holds them.
     */
    public Function0<Unit> onQuit;
    public Function0<Unit> onShare;

    public ActionTwoOptionsDialogView(final Context context, final Lifecycle lifecycle) {
        super(ActionTwoOptionsBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(ActionTwoOptionsBinding binding) {
        ActionTwoOptionsBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        View share = b.share;
        Intrinsics.checkNotNullExpressionValue(share, "share");
        // The share listener is wired first here, but the order has no effect because each view
        // has only one listener.
        share.setOnClickListener(new ActionTwoOptionsClickListener(this));
        View quit = b.quit;
        Intrinsics.checkNotNullExpressionValue(quit, "quit");
        quit.setOnClickListener(new ActionTwoOptionsSecondaryClickListener(this));
        View root = b.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // Clickable children consume their own taps, so only taps on the bare background reach the
        // root's listener.
        root.setOnClickListener(new PopupDismissClickListenerE(this.popup));
    }
}
