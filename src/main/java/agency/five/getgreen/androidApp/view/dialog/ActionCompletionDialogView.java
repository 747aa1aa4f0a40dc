/*
 * Shows a full-screen popup that confirms a completed action. showContent fills the greeting,
 * action name, leaf count and impact text and sets up the keep checkbox. bindListeners runs once
 * from the base constructor and wires four views to listeners: done and share get listeners built
 * around this dialog, while close and undo get listeners that hold only the popup. The caller
 * assigns the public callbacks after construction, since the listeners exist before any callback
 * is set.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.binding.SettingsToggleBinding;
import app.dialogs.CompletionCheckboxClickListener;
import app.dialogs.CompletionCloseClickListener;
import app.dialogs.PopupDismissClickListener;
import app.dialogs.PopupDismissClickListenerB;
import app.domain.ImpactMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.ui.animation.DifficultyTextsKt;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActionCompletionDialogView extends BaseDialogView<SettingsToggleBinding> {
    /**
     * Public callbacks for the caller to assign. This class never invokes them itself, and both
     * stay null until set.
     */
    public Function0<Unit> onDone;
    public Function1<? super Boolean, Unit> onKeepChanged;

    public ActionCompletionDialogView(final Context context, final Lifecycle lifecycle) {
        // The layout is inflated with no parent view, and the base constructor wraps its root in
        // the popup before calling bindListeners.
        super(SettingsToggleBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(SettingsToggleBinding binding) {
        final SettingsToggleBinding B = binding;
        Intrinsics.checkNotNullParameter(B, "<this>");
        View view = B.done;
        Intrinsics.checkNotNullExpressionValue(view, "done");
        // Only the done listener receives the binding as well as the dialog.
        view.setOnClickListener(new CompletionCheckboxClickListener(this, B));
        View share = B.share;
        Intrinsics.checkNotNullExpressionValue(share, "share");
        share.setOnClickListener(new CompletionCloseClickListener(this));
        View view2 = B.close;
        Intrinsics.checkNotNullExpressionValue(view2, "close");
        // Close and undo each get their own listener class, and both are built from the popup
        // alone, not from the dialog.
        view2.setOnClickListener(new PopupDismissClickListener(this.popup));
        View view3 = B.undo;
        Intrinsics.checkNotNullExpressionValue(view3, "undo");
        view3.setOnClickListener(new PopupDismissClickListenerB(this.popup));
    }

    /**
     * Unlike the other text arguments, title is not null-checked, so a null title passes straight
     * to setText.
     */
    public final void showContent(final String title, final String actionName, final String leafValue, final ImpactMessage impactMessage, final boolean showKeep, final boolean keepChecked) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(leafValue, "leafValue");
        Intrinsics.checkNotNullParameter(impactMessage, "impactMessage");
        SettingsToggleBinding settingsToggleBinding = (SettingsToggleBinding) this.binding;
        TextView textView = settingsToggleBinding.greeting;
        textView.setText(title);
        TextView textView2 = settingsToggleBinding.title;
        textView2.setText(actionName);
        TextView textView3 = settingsToggleBinding.leafCount;
        textView3.setText(leafValue);
        MaterialCheckBox keep = settingsToggleBinding.keep;
        Intrinsics.checkNotNullExpressionValue(keep, "binding.keep");
        // The checkbox is set to GONE rather than INVISIBLE, so when it is hidden it also takes no
        // layout space.
        keep.setVisibility(showKeep ? View.VISIBLE : View.GONE);
        // The checked state is applied even while the checkbox is hidden, so it is already correct
        // if it is shown later.
        settingsToggleBinding.keep.setChecked(keepChecked);
        TextView textView4 = settingsToggleBinding.impact;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.impact");
        // The message and its bold ranges are handed to setTextWithBoldRanges unchanged.
        DifficultyTextsKt.setTextWithBoldRanges(textView4, impactMessage.message, impactMessage.boldRanges);
    }
}
