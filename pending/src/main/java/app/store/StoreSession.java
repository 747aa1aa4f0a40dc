package app.store;

import androidx.annotation.NonNull;

import app.paging.PageSourceController;

import report.ReportController;
import report.ReportHost;

public final class StoreSession extends ReportController {
    /**
     * Always passes true as the third argument of the base controller.
     */
    public StoreSession(@NonNull ReportHost provider, @NonNull final PageSourceController controller) {
        super(provider, controller, true);
    }
}
