/*
 * A no-argument Kotlin function object that the fragment can run later to display its current
 * dialog. It reads the fragment's activeDialog and binding at call time, not when it is created.
 */
package action.details;

import agency.five.getgreen.androidApp.view.dialog.BaseDialogView;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ActionDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {

    public final ActionDetailsFragment owner;

    public ShowDialogAction(ActionDetailsFragment owner) {
        super(0);
        this.owner = owner;
    }

    // Shows the active dialog, if any, anchored to the fragment's root layout.
    @Override
    public final Object invoke() {
        ActionDetailsFragment owner = this.owner;
        BaseDialogView it = owner.activeDialog;
        if (it != null) {
            ViewBinding binding = owner.binding;
            // This must run only while the fragment's view exists; a null binding throws here.
            Intrinsics.checkNotNull(binding);
            LinearLayout root = ((ActionDetailsBinding)binding).root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            it.showAnchoredTo(root);
        }

        // Returns Unit to satisfy the Function0 contract.
        return Unit.INSTANCE;
    }
}
