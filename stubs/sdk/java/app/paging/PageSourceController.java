// Stand-in for the bug-reporting SDK's paginated feature requests data (its artifact is not
// served): a list's cache and the next page to fetch; a refresh starts again from page 1.
package app.paging;

import app.models.FeatureRequest;

import java.util.List;

public final class PageSourceController {
    public final PageSource source;
    public int nextPage = 1;
    public boolean hasNextPage = true;

    public PageSourceController(PageSource source) {
        this.source = source;
    }

    public synchronized void reset() {
        source.reset();
        nextPage = 1;
        hasNextPage = true;
    }

    public synchronized void addPage(List<FeatureRequest> items, boolean hasNext) {
        source.setItems(items);
        nextPage++;
        hasNextPage = hasNext;
    }

    public synchronized int count() {
        return source.count();
    }

    public synchronized FeatureRequest getItem(int index) {
        return source.getItem(index);
    }
}
