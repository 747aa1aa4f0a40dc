// Stand-in for the bug-reporting SDK's welcome screen (its artifact is not served): the welcome
// message of the state it is opened with (live or beta), telling the user how to reach the SDK;
// a tap closes it. While it shows, the SDK holds back its other prompts.
package com.instabug.library.ui.onboarding;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feedback.ui.WelcomeState;
import app.settings3.SdkState;
import core.BlockedActivity;

public final class OnboardingActivity extends Activity implements BlockedActivity {

    /** How many times the welcome message was opened in this process. */
    public static int n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n++;
        WelcomeState state = (WelcomeState) getIntent().getSerializableExtra("welcome_state");
        boolean beta = state == WelcomeState.BETA;

        TextView title = new TextView(this);
        title.setText(beta ? "Welcome to the beta" : "We'd love your feedback");
        title.setTextSize(22);
        title.setTextColor(SdkState.getInstance().primaryColor);
        TextView body = new TextView(this);
        body.setText(beta
                ? "Thanks for testing this version. Shake your device to report a bug or send feedback."
                : "Shake your device to report a bug or send us feedback.");
        body.setTextSize(16);
        body.setTextColor(Color.DKGRAY);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(title);
        layout.addView(body);
        layout.setOnClickListener(v -> finish());
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkState.getInstance().visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkState.getInstance().visible = false;
    }
}
