/*
 * Holds the views of a login screen under a ScrollView root: a continue button, a Facebook SDK
 * LoginButton, logo and banner images and two text views. No lookups happen here. The constructor
 * stores the views it is passed, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;

public final class LoginScreenBinding implements ViewBinding {
    /**
     * The root is kept in a field named scrollView rather than root, and getRoot reads it from
     * there.
     */
    public final ScrollView scrollView;
    public final Button continueButton;
    public final ImageView logo;
    public final LoginButton facebookButton;
    public final ImageView banner;
    public final TextView termsText;
    public final TextView footerText;

    public LoginScreenBinding(ScrollView scrollView,
            Button continueButton,
            ImageView logo,
            LoginButton facebookButton,
            ImageView banner,
            TextView termsText,
            TextView footerText) {
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.logo = logo;
        this.facebookButton = facebookButton;
        this.banner = banner;
        this.termsText = termsText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
