// Stand-in for the bug-reporting SDK's report host (its artifact is not served): reportBug, the
// prompt's "Report a bug" action (com.instabug.bug.BugPlugin), opens a report with the screenshot
// the prompt was opened with and, with the view hierarchy feature on (Bug.viewHierarchyV2), has the
// app's screen behind the prompt inspected for it (app.screenshot.ActionsAdapter), then shows the
// report screen (a_2) here. While it shows, the SDK
// holds back its other invocations (SdkState.visible).
package com.instabug.bug.view.reporting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.actions3.AppContext;
import app.model.Attachment;
import app.report.ReportManager;
import app.screenshot.ActionsAdapter;
import app.settings3.SdkState;
import core.BlockedActivity;
import tracking.ActivityTracker;

public class ReportingContainerActivity extends FragmentActivity implements BlockedActivity {

    /** Opens a report with the screenshot (if any) and shows the report screen. */
    public static void reportBug(Uri screenshot) {
        Context context = AppContext.context;
        if (context == null) {
            return;
        }
        ReportManager manager = ReportManager.getInstance();
        manager.createReport(context);
        if (screenshot != null) {
            manager.addAttachment(context, screenshot, screenshot.getLastPathSegment(), Attachment.Type.MAIN_SCREENSHOT);
        }
        if (manager.currentReport != null && manager.currentReport.viewHierarchyV2) {
            ActionsAdapter.getInstance().inspect(ActivityTracker.instance.getTargetActivity());
        }
        context.startActivity(new Intent(context, ReportingContainerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new a_2()).commit();
        }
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
