/*
 * Inflates the notifications-permission dialog layout and wraps it in a BackgroundLocationBinding,
 * exposed as a one-argument function that takes a LayoutInflater. The six required children are
 * looked up in a fixed order, and the first one missing stops the search and is reported by
 * resource name in a NullPointerException. Only the root, the no_thanks text and the turn_on
 * button go into the binding; the other children are checked for presence only.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.binding.BackgroundLocationBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class NotificationsPermissionDialogBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; invoke keeps no state in fields, so every call can use it.
     */
    public static final NotificationsPermissionDialogBinder Instance = new NotificationsPermissionDialogBinder();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        View view = layoutInflater.inflate(R.layout.dialog_notifications_permission, null, false);
        // id of the required child view checked last, reported when it is missing
        int missingId = R.id.dialog;
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.dialog) != null) {
            missingId = R.id.image;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image) != null) {
                missingId = R.id.no_thanks;
                TextView noThanks = (TextView) ViewBindings.findChildViewById(view, R.id.no_thanks);
                if (noThanks != null) {
                    missingId = R.id.text;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text) != null) {
                        missingId = R.id.title;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                            missingId = R.id.turn_on;
                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.turn_on);
                            if (button != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails here with ClassCastException.
                                return new BackgroundLocationBinding((ConstraintLayout) view, noThanks, button);
                            }
                        }
                    }
                }
            }
        }
        // Example: if dialog and image exist but no_thanks does not, missingId holds
        // R.id.no_thanks and its full resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NotificationsPermissionDialogBinder() {
        super(1, BackgroundLocationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/DialogNotificationsPermissionBinding;", 0);
    }
}
