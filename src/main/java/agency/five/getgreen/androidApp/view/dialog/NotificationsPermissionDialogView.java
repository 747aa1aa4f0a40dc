/*
 * Rationale dialog for the notification permission. The constructor passes the activity, the
 * lifecycle and the shared NotificationsPermissionDialogBinder instance to
 * BaseRationaleDialogView. The two overrides hand the base class the decline text view and the
 * turn-on button from a BackgroundLocationBinding.
 */
package agency.five.getgreen.androidApp.view.dialog;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.binding.BackgroundLocationBinding;
import app.dialogs.NotificationsPermissionDialogBinder;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsPermissionDialogView extends BaseRationaleDialogView {
    
    public NotificationsPermissionDialogView(final MainActivity mainActivity, final Lifecycle credentials) {
        super(mainActivity, credentials, NotificationsPermissionDialogBinder.Instance);
    }
    
    @Override
    public final TextView getNoThanksView(final ViewBinding pBinding) {
        // The parameter is cast and null-checked, while the returned view is read from the binding
        // field this object holds; either cast throws if its binding is not a
        // BackgroundLocationBinding.
        Intrinsics.checkNotNullParameter((BackgroundLocationBinding) pBinding, "<this>");
        final TextView noThanks = ((BackgroundLocationBinding) binding).noThanks;
        Intrinsics.checkNotNullExpressionValue(noThanks, "binding.noThanks");
        return noThanks;
    }
    
    @Override
    public final Button getTurnOnButton(final ViewBinding pBinding) {
        // Same pattern as the no-thanks getter, returning the turn-on button from the held
        // binding.
        Intrinsics.checkNotNullParameter((BackgroundLocationBinding) pBinding, "<this>");
        final Button turnOn = ((BackgroundLocationBinding) binding).turnOn;
        Intrinsics.checkNotNullExpressionValue(turnOn, "binding.turnOn");
        return turnOn;
    }
}
