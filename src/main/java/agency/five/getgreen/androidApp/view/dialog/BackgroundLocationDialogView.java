/*
 * Asks the user about background location through the shared rationale flow. It supplies the
 * BackgroundLocationInflater singleton to build the binding. It then hands the base class the two
 * views that get the turn-on and no-thanks handlers.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.binding.BackgroundLocationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLocationDialogView extends BaseRationaleDialogView<BackgroundLocationBinding> {
    public BackgroundLocationDialogView(Context context, Lifecycle lifecycle) {
        // The singleton inflater is passed up the chain and runs before the base constructor, so
        // the binding exists before bindListeners asks for these views.
        super(context, lifecycle, BackgroundLocationInflater.INSTANCE);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseRationaleDialogView
    public final TextView getNoThanksView(BackgroundLocationBinding binding) {
        BackgroundLocationBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        // Reads the view from this.binding and only null-checks the parameter. This works during
        // construction because the base class assigns binding before it calls bindListeners.
        TextView noThanks = this.binding.noThanks;
        Intrinsics.checkNotNullExpressionValue(noThanks, "binding.noThanks");
        return noThanks;
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseRationaleDialogView
    public final Button getTurnOnButton(BackgroundLocationBinding binding) {
        BackgroundLocationBinding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        Button turnOn = this.binding.turnOn;
        Intrinsics.checkNotNullExpressionValue(turnOn, "binding.turnOn");
        return turnOn;
    }
}
