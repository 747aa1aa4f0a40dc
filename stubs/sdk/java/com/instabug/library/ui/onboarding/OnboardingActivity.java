// Stand-in for the bug-reporting SDK's welcome screen (its artifact is not served), the view
// (app.feedback.ui.FeedbackView) of its pager: the welcome message of the state it is opened with
// (live or beta) over a page per invocation event (FeedbackPresenter.getActions), each with that
// event's icon (FeedbackPresenter.iconRes), the primary event's page first in sight
// (pickPrimaryAction); "Got it" closes it (DismissTask). While it shows, the SDK holds back its
// other prompts.
package com.instabug.library.ui.onboarding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.feedback.ui.ActionsAdapter;
import app.feedback.ui.DismissTask;
import app.feedback.ui.FeedbackPagerAdapter;
import app.feedback.ui.FeedbackPresenter;
import app.feedback.ui.FeedbackView;
import app.feedback.ui.WelcomeState;
import app.settings3.SdkState;
import core.BlockedActivity;
import invocation.InvocationEvent;

public final class OnboardingActivity extends AppCompatActivity implements FeedbackView, BlockedActivity {

    /** How many times the welcome message was opened in this process. */
    public static int n;

    public FeedbackPresenter presenter;
    public ViewPager pager;
    public ProgressBar loading;
    public Button done;
    /** The invocation event each page tells of, by position. */
    public final List<InvocationEvent> events = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n++;
        presenter = new FeedbackPresenter(this);
        WelcomeState state = (WelcomeState) getIntent().getSerializableExtra("welcome_state");
        boolean beta = state == WelcomeState.BETA;

        TextView title = new TextView(this);
        title.setText(beta ? "Welcome to the beta" : "We'd love your feedback");
        title.setTextSize(22);
        title.setTextColor(SdkState.getInstance().primaryColor);
        TextView body = new TextView(this);
        body.setText(beta ? "Thanks for testing this version." : "Tell us what you think of the app.");
        body.setTextSize(16);
        body.setTextColor(Color.DKGRAY);
        loading = new ProgressBar(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        done = new Button(this);
        done.setText("Got it");
        done.setOnClickListener(v -> v.post(new DismissTask(presenter)));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(title);
        layout.addView(body);
        layout.addView(loading);
        layout.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(done);
        setContentView(layout);

        showLoading();
        List<?> actions = FeedbackPresenter.getActions();
        ArrayList<ActionsAdapter> pages = new ArrayList<>();
        for (Object action : actions) {
            if (action != InvocationEvent.NONE) {
                events.add((InvocationEvent) action);
            }
        }
        for (int position = 0; position < events.size(); position++) {
            pages.add(ActionsAdapter.newInstance(getPageTitle(position), beta ? "to report a bug or send feedback on this beta"
                    : "to report a bug or send us feedback", FeedbackPresenter.iconRes(events.get(position))));
        }
        setPages(pages);
        hideLoading();
        showContent();
        if (!events.isEmpty()) {
            pager.setCurrentItem(events.indexOf(FeedbackPresenter.pickPrimaryAction(events)));
        }
    }

    @Override
    public AppCompatActivity getViewContext() {
        return this;
    }

    @Override
    public void showContent() {
        pager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        pager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void setPages(List<ActionsAdapter> pages) {
        pager.setAdapter(new FeedbackPagerAdapter(getSupportFragmentManager(), new ArrayList<>(pages)));
    }

    @Override
    public String getPageTitle(int position) {
        switch (events.get(position)) {
            case SHAKE:
                return "Shake your device";
            case SCREENSHOT:
                return "Take a screenshot";
            case TWO_FINGER_SWIPE_LEFT:
                return "Swipe left with two fingers";
            default:
                return "Tap the floating button";
        }
    }

    @Override
    public void dismiss() {
        finish();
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
