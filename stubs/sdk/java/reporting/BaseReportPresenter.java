// Stand-in for the bug-reporting SDK's bug report presenter (its artifact is not served): checks
// what the user wrote (a message is needed, and an email address of the form
// android.util.Patterns.EMAIL_ADDRESS, as the SDK's other email field checks), then hands the
// current report, with its message and the reporter's email in its state, to ReportManager to send
// once its state is built (StateActionBus FINISHED) and the view-hierarchy inspection of its screen,
// if one runs, has ended (ui.ColorCache).
package reporting;

import android.content.Context;
import android.util.Patterns;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

import app.bug.Bug;
import app.report.ReportManager;
import app.report.StateActionBus;
import app.screenshot.ActionsAdapter;
import app.threading2.TaskExecutor;
import k5.BasePresenter;
import ui.ColorCache;

public class BaseReportPresenter extends BasePresenter<ReportView> implements ReportPresenter {

    public BaseReportPresenter(ReportView view) {
        super(view);
    }

    @Override
    public String getCommentHint() {
        ReportView view = getView();
        return view != null ? view.o() : "";
    }

    @Override
    public String getReportHeader() {
        ReportView view = getView();
        return view != null ? view.G() : "";
    }

    /** Whether the report has something attached. */
    @Override
    public boolean hasPendingData() {
        Bug report = ReportManager.getInstance().currentReport;
        return report != null && !report.getAttachments().isEmpty();
    }

    @Override
    public void onSendClicked(String email, String message) {
        ReportView view = getView();
        if (view == null) {
            return;
        }
        boolean valid = true;
        if (message == null || message.trim().isEmpty()) {
            view.showMessageError();
            valid = false;
        }
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            view.showEmailError();
            valid = false;
        }
        ReportManager manager = ReportManager.getInstance();
        Bug report = manager.currentReport;
        if (!valid || report == null || manager.submitted) {
            return;
        }
        manager.submitted = true;
        report.message = message.trim();
        Context context = view.getContext().getApplicationContext();
        AtomicBoolean sent = new AtomicBoolean();
        AtomicReference<Disposable> subscription = new AtomicReference<>();
        AtomicReference<Disposable> inspection = new AtomicReference<>();
        Runnable send = () -> {
            if (report.state != null && !ActionsAdapter.getInstance().inspecting && sent.compareAndSet(false, true)) {
                if (subscription.get() != null) {
                    subscription.get().dispose();
                }
                if (inspection.get() != null) {
                    inspection.get().dispose();
                }
                report.state.I = email.trim();
                ReportManager.sendReport(manager, context, report.state);
                // The report is on its way: the next one starts afresh (its files stay until sent).
                manager.currentReport = null;
            }
        };
        if (StateActionBus.instance == null) {
            StateActionBus.instance = new StateActionBus();
        }
        subscription.set(StateActionBus.instance.subscribe(action -> TaskExecutor.execute(send)));
        inspection.set(ColorCache.getInstance().subscribe(state -> TaskExecutor.execute(send)));
        TaskExecutor.execute(send);
        view.onReportSent();
    }
}
