/*
 * Action that builds a State for the report currently held by ReportManager and then signals
 * completion. run reads the current report, fills its state from the context, and publishes
 * FINISHED on the shared StateActionBus, creating the bus on first use. With a null context it
 * returns before publishing anything, so listeners never get FINISHED in that case.
 */
package app.report;

import android.content.Context;

import app.bug.Bug;
import app.helpers.SdkLogger;

import app.task.Action;

import com.instabug.library.model.State;

public final class BuildStateTask implements Action {

    public final Context context;

    @Override
    public final void run() {
        if (context == null) {
            return;
        }
        SdkLogger.logDebug("Start Building state");
        // The report is read once, so clearing it meanwhile cannot raise a null pointer exception.
        Bug report = ReportManager.getInstance().currentReport;
        if (report != null) {
            report.state = new State.a_2(context).a(false, false);
        }
        SdkLogger.logDebug("State Building finished, sending event");
        if (StateActionBus.instance == null) {
            StateActionBus.instance = new StateActionBus();
        }
        StateActionBus.instance.publish(State.Action.FINISHED);
    }

    public BuildStateTask(Context context) {
        this.context = context;
    }
}
