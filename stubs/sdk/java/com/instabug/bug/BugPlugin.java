// Stand-in for the bug-reporting SDK's bug-reporting plugin (its artifact is not served): found by
// the plugins manager (com.instabug.library.core.plugin.c_2), it gives the prompt its "Report a bug"
// entry (type 0, as feedback.ItemAccessibilityDelegate numbers it), which opens the report screen
// with the screenshot the prompt was opened with (ReportingContainerActivity.reportBug), and its
// "Suggest an improvement" entry (type 1), which opens the feedback variant of that screen
// (ReportingContainerActivity.suggestImprovement).
package com.instabug.bug;

import android.content.Context;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.b_2;

import eco.getgreen.R;

import java.util.ArrayList;

public final class BugPlugin extends a_2 {
    /** The prompt entry's type: a bug. */
    public static final int TYPE_BUG = 0;
    /** The prompt entry's type: a suggestion (feedback). */
    public static final int TYPE_FEEDBACK = 1;

    @Override
    public void wake() {
    }

    @Override
    public void sleep() {
    }

    @Override
    public ArrayList<b_2> getPluginOptions(boolean ignoreBaseFeature) {
        ArrayList<b_2> options = new ArrayList<>();
        Context context = getAppContext();
        if (context == null) {
            return options;
        }
        b_2 option = new b_2();
        option.g = 0;
        option.m = TYPE_BUG;
        option.o = true;
        option.title = context.getString(R.string.instabug_str_bug_header);
        option.description = context.getString(R.string.instabug_str_bug_description);
        option.l = (screenshot, selectedOptions) -> ReportingContainerActivity.reportBug(screenshot);
        options.add(option);
        b_2 feedback = new b_2();
        feedback.g = 1;
        feedback.m = TYPE_FEEDBACK;
        feedback.o = true;
        feedback.title = context.getString(R.string.instabug_str_feedback_header);
        feedback.description = context.getString(R.string.instabug_str_feedback_description);
        feedback.l = (screenshot, selectedOptions) -> ReportingContainerActivity.suggestImprovement(screenshot);
        options.add(feedback);
        return options;
    }
}
