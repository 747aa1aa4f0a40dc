/*
 * Fetches the app settings for an application id inside run(), then posts a second Runnable to the
 * button's activity UI thread. That Runnable shows a tooltip with the settings text only when the
 * result is non-null and enabled, and the button is visible. Each stage is guarded by
 * CrashReporter: a disabled check skips the stage, and a Throwable is reported instead of being
 * propagated.
 */
package app.login2;

import android.view.View;

import com.facebook.login.widget.LoginButton;

import app.settings.AppSettingsFetcher;
import app.settings.SettingsResult;

import app.crash.CrashReporter;

// Fetches the app settings and shows the login button's tooltip when they enable it
public final class LoginButtonUpdater implements Runnable {

  public final LoginButton loginButton;
  public final String applicationId;

  public LoginButtonUpdater(LoginButton loginButton, String applicationId) {
    this.loginButton = loginButton;
    this.applicationId = applicationId;
  }

  public void run() {
    if(!CrashReporter.isDisabled(this)) {
      try {
        // The result is held in a final local so the posted Runnable can read it; the button
        // itself is touched only inside that Runnable.
        final SettingsResult settings =
            AppSettingsFetcher.fetch(this.applicationId, false);
        this.loginButton.getActivity().runOnUiThread(
            new Runnable() {

              public void run() {
                if(!CrashReporter.isDisabled(this)) {
                  try {
                    final LoginButton v = LoginButtonUpdater.this.loginButton;
                    final SettingsResult sResult = settings;

                    if(!CrashReporter.isDisabled(v)) {
                      if(sResult != null) {
                        try {
                          // Visibility is read when the UI Runnable runs, not when the settings
                          // were fetched, so a button hidden in between shows no tooltip.
                          if(sResult.enabled && v.getVisibility()
                              == View.VISIBLE) {
                            v.displayToolTip(sResult.text);
                          }
                        } catch(Throwable throwable) {
                          CrashReporter.handleError(v, throwable);
                        }
                      }
                    }
                  } catch(Throwable throwable) {
                    // Errors here are reported against the inner Runnable, while errors in the
                    // fetch or in posting are reported against the outer LoginButtonUpdater.
                    CrashReporter.handleError(this, throwable);
                  }
                }
              }
            });
      } catch(Throwable throwable) {
        CrashReporter.handleError(this, throwable);
      }
    }
  }
}
