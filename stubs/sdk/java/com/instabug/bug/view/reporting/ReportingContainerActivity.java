// Stand-in for the bug-reporting SDK's report host (its artifact is not served): reportBug, the
// prompt's "Report a bug" action (com.instabug.bug.BugPlugin), opens a report with the screenshot
// the prompt was opened with, then shows the report screen (a_2) here; suggestImprovement, its
// "Suggest an improvement" action, opens one of type "feedback" and shows the feedback variant of
// that screen (feedback.suggestion.SuggestImprovementScreen). The report screen's disclaimer opens
// the data the report carries (app.disclaimer.DisclaimerFragment) over it, and a linked item of it
// its details (DisclaimerDetailsFragment); the title is the host's. With the view hierarchy feature
// on (Bug.viewHierarchyV2), the app's screen behind the prompt is inspected for the report
// (app.screenshot.ActionsAdapter). While it shows, the SDK holds back its other invocations
// (SdkState.visible).
package com.instabug.bug.view.reporting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.actions3.AppContext;
import app.disclaimer.DisclaimerDetailsFragment;
import app.disclaimer.DisclaimerFragment;
import app.disclaimer.DisclaimerItem;
import app.model.Attachment;
import app.report.ReportManager;
import app.screenshot.ActionsAdapter;
import app.settings3.SdkState;
import core.BlockedActivity;
import feedback.suggestion.SuggestImprovementScreen;
import tracking.ActivityTracker;
import ui.accessibility.DisclaimerCallbacks;

public class ReportingContainerActivity extends FragmentActivity implements BlockedActivity, DisclaimerCallbacks,
        DisclaimerFragment.Listener {
    /** The report's type (app.bug.Bug.type): "bug" or "feedback". */
    public static final String EXTRA_REPORT_TYPE = "report_type";

    /** Opens a report with the screenshot (if any) and shows the report screen. */
    public static void reportBug(Uri screenshot) {
        open(screenshot, "bug");
    }

    /** Opens a suggestion with the screenshot (if any) and shows its screen. */
    public static void suggestImprovement(Uri screenshot) {
        open(screenshot, "feedback");
    }

    private static void open(Uri screenshot, String type) {
        Context context = AppContext.context;
        if (context == null) {
            return;
        }
        ReportManager manager = ReportManager.getInstance();
        manager.createReport(context);
        manager.currentReport.type = type;
        if (screenshot != null) {
            manager.addAttachment(context, screenshot, screenshot.getLastPathSegment(), Attachment.Type.MAIN_SCREENSHOT);
        }
        if (manager.currentReport != null && manager.currentReport.viewHierarchyV2) {
            ActionsAdapter.getInstance().inspect(ActivityTracker.instance.getTargetActivity());
        }
        context.startActivity(new Intent(context, ReportingContainerActivity.class).putExtra(EXTRA_REPORT_TYPE, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            boolean feedback = "feedback".equals(getIntent().getStringExtra(EXTRA_REPORT_TYPE));
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, feedback ? new SuggestImprovementScreen() : new a_2()).commit();
        }
    }

    /** Shows the data the report carries over the report screen; back returns to it. */
    public void showDisclaimer() {
        show(new DisclaimerFragment(), "disclaimer");
    }

    @Override
    public void onDisclaimerItemClicked(DisclaimerItem item) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("disclaimer", item);
        Fragment details = new DisclaimerDetailsFragment();
        details.setArguments(arguments);
        show(details, "disclaimer_details");
    }

    private void show(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public String getToolbarTitle() {
        return getTitle() == null ? "" : getTitle().toString();
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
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
