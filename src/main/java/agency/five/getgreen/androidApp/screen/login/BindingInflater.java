/*
 * Inflates the forgot-password layout and wraps its views in a SearchBarBinding, acting as the
 * one-argument inflate function that ForgotPasswordFragment hands to BaseFragment. The shared
 * INSTANCE takes a LayoutInflater and looks up each required child by ID in a fixed order. It
 * returns the binding only when all of them are present, and otherwise throws naming the first
 * missing ID.
 */
package agency.five.getgreen.androidApp.screen.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.SearchBarBinding;

import eco.getgreen.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1, the owner class, the name and the signature describe the referenced function to
        // Kotlin's reflection support, and the final 0 is passed as the flags.
        super(1, SearchBarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/SearchBarBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // The argument arrives as Object and is cast first, so a null inflater is rejected here
        // with the parameter name p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the inflated root itself, unattached, and
        // leaves the caller to place it.
        View inflate = layoutInflater.inflate(R.layout.fragment_forgot_password, null, false);
        // i is set to each ID just before it is looked up, so when a lookup fails the throw at the
        // end reports that exact ID.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            i = R.id.divider;
            // divider, email_label and title are only checked for presence and are not kept in the
            // binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.divider) != null) {
                i = R.id.email;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.email);
                if (editText != null) {
                    i = R.id.email_group;
                    Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.email_group);
                    if (group != null) {
                        i = R.id.email_label;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.email_label) != null) {
                            i = R.id.error_message;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.error_message);
                            if (textView2 != null) {
                                i = R.id.message;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.message);
                                if (textView3 != null) {
                                    i = R.id.reset_password;
                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.reset_password);
                                    if (button != null) {
                                        i = R.id.title;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                            // Reached only when every lookup succeeded; the root
                                            // is cast to ConstraintLayout, so a layout with
                                            // another root type fails here with
                                            // ClassCastException.
                                            return new SearchBarBinding((ConstraintLayout) inflate, imageButton, editText, group, textView2, textView3, button);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
