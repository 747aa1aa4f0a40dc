/*
 * Builds report holders backed by one shared ItemStore. The store is created lazily with
 * double-checked locking on its volatile field, so concurrent first calls construct only one
 * store. Every holder shares that store.
 */
package app.store;

import androidx.annotation.NonNull;

import app.paging.PageSourceController;

import app.reports.ReportHolder;
import app.reports.ReportViewFactory;

public class StoreProvider extends ReportViewFactory {
    public StoreProvider() {
        super();
    }

    @NonNull
    @Override
    public final ReportHolder createHolder() {
        if (ItemStore.instance == null) {
            synchronized (ItemStore.class) {
                if (ItemStore.instance == null) {
                    ItemStore.instance = new ItemStore();
                }
            }
        }
        return new StoreSession(this, new PageSourceController(ItemStore.instance));
    }
}
