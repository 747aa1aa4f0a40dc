/*
 * Presenter that hands its view and page controller to ReportPresenter with the flag set to false.
 */
package app.queue;

import app.paging.PageSourceController;
import app.reports.ReportPresenter;
import app.reports.ReportView;

public final class QueueSyncTask  extends ReportPresenter {

    public QueueSyncTask(ReportView view, PageSourceController pageSourceController) {
        super(view, pageSourceController, false);
    }


}
