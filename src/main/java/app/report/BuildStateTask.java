package app.report;

import android.content.Context;

import app.helpers.SdkLogger;

import app.task.Action;

import com.instabug.library.model.State;

/**
 * Builds the device state off the UI thread and announces completion, even when no report exists
 * to receive it.
 */
public final class BuildStateTask implements Action {

    public final Context context;

    @Override
    public final void run() {
        if (context == null) {
            return;
        }
        SdkLogger.logDebug("Start Building state");
        // The report is read twice, so clearing it in between can raise a null pointer exception.
        if (ReportManager.getInstance().currentReport != null) {
            ReportManager.getInstance().currentReport.state = new State.a_2(context).a(false, false);
        }
        SdkLogger.logDebug("State Building finished, sending event");
        if (StateActionBus.instance == null) {
            StateActionBus.instance = new StateActionBus();
        }
        // FINISHED is published whether or not a state was attached, so listeners must recheck the
        // current report.
        StateActionBus.instance.publish(State.Action.FINISHED);
    }

    public BuildStateTask(Context context) {
        this.context = context;
    }
}
