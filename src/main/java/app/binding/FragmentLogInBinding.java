/*
 * Inflates the log-in layout and finds its views itself: inflate creates the root and the private
 * constructor looks up every field by id. The social sign-in row holds image buttons for Facebook
 * and Google beside the Facebook SDK's LoginButton.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;

import eco.getgreen.R;

/**
 * Binding for the log-in layout: the credential fields, the sign-in button and the container of
 * the social sign-in buttons.
 */
public final class FragmentLogInBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final EditText email;
    public final EditText password;
    public final TextView errorMessage;
    public final TextView forgotPassword;
    public final ConstraintLayout oauthContainer;
    public final ImageView facebookButton;
    public final LoginButton facebookLoginButton;
    public final ImageView googleButton;
    public final Button signInButton;

    /**
     * Uses findViewById, which gives null for an id the layout lacks. Such a field stays null and
     * no exception is raised here, unlike the checked inflate methods of other bindings in this
     * package.
     */
    private FragmentLogInBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.back_button);
        this.email = root.findViewById(R.id.email);
        this.password = root.findViewById(R.id.password);
        this.errorMessage = root.findViewById(R.id.error_message);
        this.forgotPassword = root.findViewById(R.id.forgot_password);
        this.oauthContainer = root.findViewById(R.id.oauth_container);
        this.facebookButton = root.findViewById(R.id.facebook_button);
        this.facebookLoginButton = root.findViewById(R.id.facebook_login_button);
        this.googleButton = root.findViewById(R.id.google_button);
        this.signInButton = root.findViewById(R.id.sign_in_button);
    }

    public static FragmentLogInBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the returned view is the layout's own root, which must
        // be a LinearLayout for the cast.
        return new FragmentLogInBinding((LinearLayout) inflater.inflate(R.layout.fragment_log_in, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
