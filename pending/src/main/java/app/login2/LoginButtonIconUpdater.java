/*
 * Resets the login button's text, then loads the button icon drawable from the button's own
 * context and sets it as the start (left) compound drawable at its intrinsic size. CrashReporter
 * can switch off the icon step for this button, and any Throwable from that step goes to
 * CrashReporter instead of being thrown.
 */
package app.login2;

import android.graphics.drawable.Drawable;

import com.facebook.login.widget.LoginButton;

import eco.getgreen.R;

import app.dispatch2.ButtonAction;

import app.drawables.ContextDrawables;

import app.crash.CrashReporter;

// Refreshes the login button's text and icon
public final class LoginButtonIconUpdater extends ButtonAction {

  public final LoginButton loginButton;

  public LoginButtonIconUpdater(LoginButton v) {
    super();
    this.loginButton = v;
  }

  @Override
  public void update() {
    LoginButton loginButton = this.loginButton;
    // The text is set before and outside the CrashReporter guard, so it still refreshes when the
    // icon step is disabled.
    loginButton.setButtonText();
    if(!CrashReporter.isDisabled(loginButton)) {
      try {
        Drawable drawable = ContextDrawables.getDrawable(loginButton.getContext(),
            R.drawable.com_facebook_button_icon);
        loginButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      } catch(Throwable throwable) {
        CrashReporter.handleError(loginButton, throwable);
      }
    }
  }
}
