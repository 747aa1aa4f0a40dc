// Stand-in for the bug-reporting SDK's report host contract (its artifact is not served), as the
// disclaimer screen (app.disclaimer.DisclaimerFragment) uses it: the host's title, which the screen
// sets while it shows and puts back after.
package ui.accessibility;

public interface DisclaimerCallbacks {
    String getToolbarTitle();

    void setToolbarTitle(String title);
}
