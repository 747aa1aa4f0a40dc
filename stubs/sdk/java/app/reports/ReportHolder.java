// Stand-in for the bug-reporting SDK's feature requests list presenter contract (its artifact is
// not served): what a list screen asks of its presenter.
package app.reports;

import app.models.FeatureRequest;

public interface ReportHolder {
    void refresh();

    int count();

    FeatureRequest getItem(int index);

    void vote(FeatureRequest request);
}
