/*
 * Shows a popup that offers three choices for an action: activate, share or not interested. The
 * listeners for those three views are built around this dialog. Taps on the background root go to
 * a separate listener that holds only the popup. The three public callbacks are read later, at
 * click time, so the caller can assign them after construction.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.ActionThreeOptionsBinding;
import app.dialogs.ActionThreeOptionsClickListener;
import app.dialogs.ActionThreeOptionsSecondaryClickListener;
import app.dialogs.ActionThreeOptionsTertiaryClickListener;
import app.dialogs.PopupDismissClickListenerD;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionThreeOptionsDialogView extends BaseDialogView<ActionThreeOptionsBinding> {
    /**
     * These callbacks are null until the caller assigns them. This class only declares them and
     * never calls them itself.
     */
    public Function0<Unit> onActivate;
    public Function0<Unit> onNotInterested;
    public Function0<Unit> onShare;

    public ActionThreeOptionsDialogView(final Context context, final Lifecycle lifecycle) {
        super(ActionThreeOptionsBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(ActionThreeOptionsBinding binding) {
        ActionThreeOptionsBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        View view = b.activate;
        Intrinsics.checkNotNullExpressionValue(view, "activate");
        // Each of the three choice views gets its own listener class, so a listener always maps to
        // a single callback slot.
        view.setOnClickListener(new ActionThreeOptionsClickListener(this));
        View share = b.share;
        Intrinsics.checkNotNullExpressionValue(share, "share");
        share.setOnClickListener(new ActionThreeOptionsSecondaryClickListener(this));
        View notInterested = b.notInterested;
        Intrinsics.checkNotNullExpressionValue(notInterested, "notInterested");
        notInterested.setOnClickListener(new ActionThreeOptionsTertiaryClickListener(this));
        View root = b.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The root only receives taps that no clickable child consumes. Taps on the three choice
        // views therefore never reach this listener.
        root.setOnClickListener(new PopupDismissClickListenerD(this.popup));
    }
}
