// Stand-in for the bug-reporting SDK's non-fatals reporter (its artifact is not served), as kind 6
// of the R8-merged app.dialogs.EventRunnable uses it: the reports it collected, stored with their
// entries under the ids the store gives them.
package jh;

import java.util.ArrayList;
import java.util.List;

public class NonFatalsReporter {
    public final Store store = new Store();

    public List<Report> collectReports() {
        return new ArrayList<>();
    }

    public static class Report {
        public final List<Entry> entries = new ArrayList<>();
    }

    public static class Entry {
        public long id;
    }

    public static class Store {
        private long lastId;

        /** Stores the reports; answers each one's new id, in order. */
        public List<Object> insertAll(List<Report> reports) {
            List<Object> ids = new ArrayList<>();
            for (int i = 0; i < reports.size(); i++) {
                ids.add(++lastId);
            }
            return ids;
        }

        public void update(Entry entry) {
        }
    }
}
