// Stand-in for the bug-reporting SDK's handling of a click on one of a report's attachments (its
// artifact is not served): what the click does to the attachment shown in the view.
package app.events;

import android.view.View;

public interface ClickHandler {
    void onClick(View view);
}
