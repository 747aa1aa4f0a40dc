/*
 * Creates report holders backed by one shared ItemQueue, built lazily with a double-checked lock.
 * Each call returns a new QueueSyncTask that uses this factory as its view and has a fresh
 * controller over that queue.
 */
package app.queue;

import app.paging.PageSourceController;
import app.reports.ReportHolder;
import app.reports.ReportViewFactory;

public class ItemQueueFactory extends ReportViewFactory {

    @Override
    public final ReportHolder createHolder() {
        if (ItemQueue.instance == null) {
            synchronized (ItemQueue.class) {
                if (ItemQueue.instance == null) {
                    ItemQueue.instance = new ItemQueue();
                }
            }
        }

        return new QueueSyncTask(this, new PageSourceController(ItemQueue.instance));
    }
}
