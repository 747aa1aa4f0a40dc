/*
 * Opens the onboarding screen on top of whichever activity is currently tracked, passing the
 * welcome state as an intent extra; nothing happens when there is no current activity or it is
 * finishing.
 */
package app.actions3;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.ui.onboarding.OnboardingActivity;

import app.feedback.ui.WelcomeState;
import tracking.ActivityTracker;

public final class OnboardingLauncher implements Runnable {
    public final WelcomeState welcomeState;

    public OnboardingLauncher(WelcomeState welcomeState) {
        this.welcomeState = welcomeState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = ActivityTracker.instance.getCurrentActivity();
        // A null or finishing activity cannot host the new screen, so the launch is skipped
        // silently.
        if (activity != null && !activity.isFinishing()) {
            WelcomeState welcomeState = this.welcomeState;
            int i = OnboardingActivity.n;
            Intent intent = new Intent(activity, OnboardingActivity.class);
            intent.putExtra("welcome_state", welcomeState);
            activity.startActivity(intent);
        }
    }
}
