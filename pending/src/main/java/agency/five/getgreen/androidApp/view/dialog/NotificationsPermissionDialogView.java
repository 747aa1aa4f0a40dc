package agency.five.getgreen.androidApp.view.dialog;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.j_2;

import app.binding.DialogNotificationsPermissionBinding;
import app.dialogs.NotificationsPermissionDialogBinder;

import b6.ViewBinding;

import np.Intrinsics;

/**
 * Rationale dialog for the notification permission; the base class supplies layout and behaviour
 * through the binder instance.
 */
public final class NotificationsPermissionDialogView extends BaseRationaleDialogView {
    
    public NotificationsPermissionDialogView(final MainActivity mainActivity, final j_2 credentials) {
        super(mainActivity, credentials, NotificationsPermissionDialogBinder.Instance);
    }
    
    @Override
    public final TextView getNoThanksView(final ViewBinding pBinding) {
        // The parameter is only cast and null-checked; the view is read from the inherited binding
        // field.
        Intrinsics.f((DialogNotificationsPermissionBinding) pBinding, "<this>");
        final TextView noThanks = ((DialogNotificationsPermissionBinding) binding).noThanks;
        Intrinsics.e(noThanks, "binding.noThanks");
        return noThanks;
    }
    
    @Override
    public final Button getTurnOnButton(final ViewBinding pBinding) {
        // As above, the returned button comes from the inherited binding, not from the parameter.
        Intrinsics.f((DialogNotificationsPermissionBinding) pBinding, "<this>");
        final Button turnOn = ((DialogNotificationsPermissionBinding) binding).turnOn;
        Intrinsics.e(turnOn, "binding.turnOn");
        return turnOn;
    }
}
