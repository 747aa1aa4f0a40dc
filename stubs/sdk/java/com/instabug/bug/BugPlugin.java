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
        options.add(option(0, TYPE_BUG, context.getString(R.string.instabug_str_bug_header),
                context.getString(R.string.instabug_str_bug_description),
                (screenshot, selectedOptions) -> ReportingContainerActivity.reportBug(screenshot)));
        options.add(option(1, TYPE_FEEDBACK, context.getString(R.string.instabug_str_feedback_header),
                context.getString(R.string.instabug_str_feedback_description),
                (screenshot, selectedOptions) -> ReportingContainerActivity.suggestImprovement(screenshot)));
        return options;
    }

    /** A prompt entry that takes a screenshot before it runs. */
    private static b_2 option(int order, int type, String title, String description, b_2.a_2 action) {
        b_2 option = new b_2();
        option.g = order;
        option.m = type;
        option.o = true;
        option.title = title;
        option.description = description;
        option.l = action;
        return option;
    }
}
