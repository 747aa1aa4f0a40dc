/*
 * Inflates the create-account layout and builds a FragmentCreateAccountBinding from it, failing at
 * once if an expected child view is missing. The views are looked up one after another inside
 * nested null checks, and id is set to each view's id just before its lookup. When any lookup
 * returns null, control falls out of every branch to the end, where the resource name of that id
 * goes into a NullPointerException. Nine values reach the binding constructor: the root and eight
 * child views. The email, first-name and password labels, the password layout, the scroll view,
 * the title and the toolbar are only checked for presence and then dropped.
 */
package agency.five.getgreen.androidApp.screen.createaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FragmentCreateAccountBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class CreateAccountFragment$Inflater extends FunctionReferenceImpl implements Function1 {
    public static final CreateAccountFragment$Inflater INSTANCE = new CreateAccountFragment$Inflater();

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null parent and attachToRoot false, the layout's own root comes back detached,
        // and any layout params set on that root in XML are not applied.
        View view = inflater.inflate(R.layout.fragment_create_account, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int id = R.id.back_button;
        // findChildViewById returns null when no view under the root has the id. Casting null
        // succeeds, so the null check that follows is what decides whether the view is missing.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            id = R.id.continue_button;
            Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continue_button);
            if (continueButton != null) {
                id = R.id.email;
                EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                if (email != null) {
                    id = R.id.email_error_label;
                    TextView emailErrorLabel = (TextView) ViewBindings.findChildViewById(view, R.id.email_error_label);
                    if (emailErrorLabel != null) {
                        id = R.id.email_label;
                        // Presence-only check. The email label must exist in the layout, but the
                        // binding does not keep it.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.email_label) != null) {
                            id = R.id.first_name;
                            EditText firstName = (EditText) ViewBindings.findChildViewById(view, R.id.first_name);
                            if (firstName != null) {
                                id = R.id.first_name_error_label;
                                TextView firstNameErrorLabel = (TextView) ViewBindings.findChildViewById(view, R.id.first_name_error_label);
                                if (firstNameErrorLabel != null) {
                                    id = R.id.first_name_label;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.first_name_label) != null) {
                                        id = R.id.password;
                                        // The password view is cast to TextInputEditText, so in
                                        // the layout it must be that class or a subclass; any
                                        // other class throws ClassCastException.
                                        TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                R.id.password);
                                        if (password != null) {
                                            id = R.id.password_error_label;
                                            TextView passwordErrorLabel = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.password_error_label);
                                            if (passwordErrorLabel != null) {
                                                id = R.id.password_label;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.password_label)
                                                        != null) {
                                                    id = R.id.password_layout;
                                                    // The TextInputLayout that wraps the password field
                                                    // must exist, although only the inner edit text is
                                                    // kept.
                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view,
                                                            R.id.password_layout) != null) {
                                                        id = R.id.scrollView;
                                                        if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView)
                                                                != null) {
                                                            id = R.id.title;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.title)
                                                                    != null) {
                                                                id = R.id.toolbar;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.toolbar) != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // top-level element must be a LinearLayout;
                                                                    // otherwise this throws ClassCastException.
                                                                    return new FragmentCreateAccountBinding((LinearLayout) view,
                                                                            backButton, continueButton, email, emailErrorLabel,
                                                                            firstName, firstNameErrorLabel, password,
                                                                            passwordErrorLabel);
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
                }
            }
        }
        // Reached only after a failed lookup. For example, if R.id.email is missing, id still
        // equals R.id.email here, and getResourceName returns its full package:type/name string
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CreateAccountFragment$Inflater() {
        // These values only describe the static inflate method for reflection. The invoke override
        // above does the inflation and binding itself.
        super(1, FragmentCreateAccountBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentCreateAccountBinding;",
                0);
    }
}
