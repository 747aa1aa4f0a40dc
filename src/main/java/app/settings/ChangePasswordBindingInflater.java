/*
 * Inflates the change-password layout with no parent and wraps it in a
 * FragmentChangePasswordBinding. Twelve child views are looked up by id in a fixed order, and
 * missingId is updated before each lookup, so when one is absent the nested checks fall through
 * with that id still set. The first missing view is named by its resource name in the thrown
 * NullPointerException. Only when all twelve are found is the binding built from the root and
 * seven of the views.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentChangePasswordBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Password editor form
 */
public

final class ChangePasswordBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared stateless instance that ChangePasswordFragment hands to its base class.
     */
    public static final ChangePasswordBindingInflater INSTANCE = new ChangePasswordBindingInflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater throws here with the parameter name p0, before any inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's own root, which is later cast
        // to ConstraintLayout.
        View inflate = layoutInflater.inflate(eco.getgreen.R.layout.fragment_change_password, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = eco.getgreen.R.id.back;
        // findChildViewById searches the inflated tree; a null result skips every deeper lookup
        // and jumps to the exception.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.back);
        if (imageView != null) {
            // Trace: if back is found but current_password is absent, missingId keeps this id and
            // the message below names current_password.
            missingId = eco.getgreen.R.id.current_password;
            TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.current_password);
            if (textInputEditText != null) {
                missingId = eco.getgreen.R.id.current_password_error_label;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.current_password_error_label);
                if (textView != null) {
                    missingId = eco.getgreen.R.id.current_password_label;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.current_password_label);
                    if (textView2 != null) {
                        missingId = eco.getgreen.R.id.current_password_layout;
                        TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.current_password_layout);
                        if (textInputLayout != null) {
                            missingId = eco.getgreen.R.id.done;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.done);
                            if (textView3 != null) {
                                missingId = eco.getgreen.R.id.forgot_password;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.forgot_password);
                                if (textView4 != null) {
                                    missingId = eco.getgreen.R.id.header;
                                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.header);
                                    if (linearLayout != null) {
                                        missingId = eco.getgreen.R.id.new_password;
                                        TextInputEditText textInputEditText2 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.new_password);
                                        if (textInputEditText2 != null) {
                                            missingId = eco.getgreen.R.id.new_password_error_label;
                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.new_password_error_label);
                                            if (textView5 != null) {
                                                missingId = eco.getgreen.R.id.new_password_label;
                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.new_password_label);
                                                if (textView6 != null) {
                                                    missingId = eco.getgreen.R.id.new_password_layout;
                                                    TextInputLayout textInputLayout2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.new_password_layout);
                                                    if (textInputLayout2 != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // label, layout and header views are required above
                                                        // but are not passed into the binding.
                                                        return new FragmentChangePasswordBinding((ConstraintLayout) inflate, imageView, textInputEditText, textView, textView3, textView4, textInputEditText2, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, since each assignment
        // comes just before its lookup.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ChangePasswordBindingInflater() {
        // Only describes the referenced inflate method; invoke builds the binding itself and does
        // not read these values.
        super(1, FragmentChangePasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentChangePasswordBinding;", 0);
    }
}
