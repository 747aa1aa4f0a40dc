/*
 * Shows a first-visit popup with a single got-it view. Its listener is built around this dialog
 * and can reach the onGotIt callback.
 */
package agency.five.getgreen.androidApp.view.dialog;

import agency.five.getgreen.androidApp.screen.questionnaire.QuestionnaireActivity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.binding.FirstTimeBinding;
import app.dialogs.FirstTimeDialogClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FirstTimeDialogView extends BaseDialogView<FirstTimeBinding> {
    /**
     * Null until the caller assigns it; this class never invokes it directly.
     */
    public Function0<Unit> onGotIt;

    /**
     * The constructor accepts only a QuestionnaireActivity, not any Context, so this dialog can be
     * built only from that screen.
     */
    public FirstTimeDialogView(final QuestionnaireActivity context, final Lifecycle lifecycle) {
        super(FirstTimeBinding.inflate(LayoutInflater.from(context)), lifecycle);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(FirstTimeBinding binding) {
        FirstTimeBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        View view = b.gotIt;
        Intrinsics.checkNotNullExpressionValue(view, "gotIt");
        // The listener receives the whole dialog, unlike the popup-only listeners used by the
        // simpler dialogs.
        view.setOnClickListener(new FirstTimeDialogClickListener(this));
    }
}
