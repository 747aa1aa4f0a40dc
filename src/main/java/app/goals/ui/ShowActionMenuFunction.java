/*
 * A Kotlin function reference that runs a HomeFragment's showActionMenu for an action id. It takes
 * the dialog held by the fragment's actionTwoOptionsDialog, binds both options to handlers for
 * that id, and shows the dialog anchored to the fragment's root view.
 */
package app.goals.ui;

import agency.five.getgreen.androidApp.view.dialog.ActionTwoOptionsDialogView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import databinding.FragmentHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowActionMenuFunction
  extends FunctionReferenceImpl
  implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String actionId = (String)value;
        Intrinsics.checkNotNullParameter(actionId, "p0");
        HomeFragment fragment = (HomeFragment)this.receiver;
        ActionTwoOptionsDialogView dialog = (ActionTwoOptionsDialogView) fragment.actionTwoOptionsDialog.getValue();
        // Both callbacks are replaced on every call, so the dialog always acts on the latest
        // action id and not on one from an earlier menu.
        dialog.onShare = new ActionJoinHandler(fragment, actionId);
        dialog.onQuit = new ActionLeaveHandler(fragment, actionId);
        ViewBinding binding = fragment.binding;
        // A null fragment binding fails here, before the dialog is shown.
        Intrinsics.checkNotNull(binding);
        CoordinatorLayout root = ((FragmentHomeBinding) binding).root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        dialog.showAnchoredTo(root);
        return Unit.INSTANCE;
    }

    public ShowActionMenuFunction(Object fragment) {
        super(1, fragment, HomeFragment.class, "showActionMenu", "showActionMenu(Ljava/lang/String;)V", 0);
    }
}
