// Stand-in for the bug-reporting SDK's feature requests cache base (its artifact is not served):
// the feature requests of one list (all, or the user's own), page after page.
package app.paging;

import app.models.FeatureRequest;

import java.util.ArrayList;
import java.util.List;

public abstract class PageSource {
    public abstract FeatureRequest getItem(int index);

    public abstract void reset();

    /** Adds a page of requests after those held. */
    public abstract void setItems(List<FeatureRequest> items);

    public abstract ArrayList<FeatureRequest> getItems();

    public abstract int count();
}
