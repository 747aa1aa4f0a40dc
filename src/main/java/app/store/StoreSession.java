/*
 * A report presenter bound to a provider and a page controller, passing true as the base
 * presenter's third argument.
 */
package app.store;

import androidx.annotation.NonNull;

import app.paging.PageSourceController;

import app.reports.ReportPresenter;
import app.reports.ReportView;

public final class StoreSession extends ReportPresenter {
    public StoreSession(@NonNull ReportView provider, @NonNull final PageSourceController controller) {
        super(provider, controller, true);
    }
}
